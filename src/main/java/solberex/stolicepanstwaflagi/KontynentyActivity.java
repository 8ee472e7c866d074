/*
 * Second screen of the quiz: it receives a test kind under the key "szyfr", shows a matching
 * title, lists a saved score for each of six continents and starts the chosen test. onCreate reads
 * the test kind through Odbieranie before anything compares it, then wires six continent buttons
 * to onClick and loads a banner ad. Each onResume re-reads the six float scores from the "klucz"
 * preferences file, under keys built from continent plus test kind. A click dispatches twice: the
 * button picks the continent, wyborTestu picks the test activity, and the continent name goes on
 * under "szyfr".
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import solberex.stolicepanstwaflagi1.R;

public class KontynentyActivity extends Activity implements View.OnClickListener {

	private Button btn_afryka;
	private Button btn_australia;
	private Button btn_ameryka_PLD;
	private Button btn_ameryka_PLN;
	private Button btn_azja;
	private Button btn_europa;
	private TextView tv1;
		
	/**
	 * Test kind received from the caller; it holds "" only until Odbieranie runs in onCreate, and
	 * the title, onResume and onClick all branch on it.
	 */
	private String wyborTestu = "";
	/**
	 * Continent name most recently sent to a test activity; each launcher overwrites it just
	 * before building its bundle, and nothing else reads it.
	 */
	private String wyborTestuKontynent = "";
	
	/**
	 * Last scores read from preferences, one per continent; they start at 0 and are all replaced
	 * by whichever reader onResume picks.
	 */
	private float wynik_afryka = 0, wynik_australia = 0, wynik_azja = 0, wynik_amerykaPLN = 0, wynik_amerykaPLD = 0, wynik_europa = 0;
		
	/**
	 * Handle to the "klucz" preferences file, fetched again by each reader rather than once in
	 * onCreate.
	 */
	private SharedPreferences dane_zpliku;
	
	 /** Jest to obiekt View, reprezentujący reklamę. */
	private AdView mAdView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_kontynenty);
		// ustawia czcionkę
		Typeface czcionka = Typeface.createFromAsset(getAssets(), "fonts/kofont.ttf");
		
		// Must run before the title branch below, because wyborTestu is "" until the intent extras
		// are read, and "" matches no branch.
		Odbieranie();
		tv1 = findViewById(R.id.tvTitleKontynent);
		tv1.setTypeface(czcionka);
		// Three-way branch repeated in onResume and onClick; a value matching none leaves the
		// layout's default title, and the second literal must equal, character for character, the
		// one MainActivity.Panstwa sends.
		if (wyborTestu.equals("Stolice") == true){			
			tv1.setText(getResources().getString(R.string.sTitleKonStolice));
		}
		else if (wyborTestu.equals("Pa\ufffdstwa") == true){			
			tv1.setText(getResources().getString(R.string.sTitleKonPanstwa));
		}
		else if (wyborTestu.equals("Flagi") == true){			
			tv1.setText(getResources().getString(R.string.sTitleKonFlagi));
		}
		
		// tworzy buttony
		btn_afryka = findViewById(R.id.btnAfryka);
		// Each of the six buttons gets the same asset font and this activity as listener, so all
		// their clicks arrive in onClick below.
		btn_afryka.setTypeface(czcionka);
		btn_afryka.setOnClickListener(this);
		btn_australia = findViewById(R.id.btnAustralia);
		btn_australia.setTypeface(czcionka);
		btn_australia.setOnClickListener(this);
		btn_azja = findViewById(R.id.btnAzja);
		btn_azja.setTypeface(czcionka);
		btn_azja.setOnClickListener(this);
		btn_ameryka_PLN = findViewById(R.id.btnAmerykaPLN);
		btn_ameryka_PLN.setTypeface(czcionka);
		btn_ameryka_PLN.setOnClickListener(this);
		btn_ameryka_PLD = findViewById(R.id.btnAmerykaPLD);
		btn_ameryka_PLD.setTypeface(czcionka);
		btn_ameryka_PLD.setOnClickListener(this);
		btn_europa = findViewById(R.id.btnEuropa);
		btn_europa.setTypeface(czcionka);
		btn_europa.setOnClickListener(this);
		
		// Pobiera AdView z układu.
	    mAdView = findViewById(R.id.ad);
	
	    // Tworzy żądanie ogłoszenia.
	    AdRequest adRequest = new AdRequest.Builder().build();
	
	// Rozpoczyna wczytywanie reklamy.
	    mAdView.loadAd(adRequest);
	}
	
	/** Wywoływana przy wznowieniu aktywności; odświeża wyniki. */
	@Override
	public void onResume() {
	    // Scores are loaded here rather than in onCreate so that values stored while a test
	    // activity was on top appear when the user comes back; onResume also runs right after
	    // onCreate, which covers the first display.
	    super.onResume();
	    if (wyborTestu.equals("Stolice") == true){			
			odczytajDaneStolice();
		}
		else if (wyborTestu.equals("Pa\ufffdstwa") == true){			
			odczytajDanePanstwa();
		}
		else if (wyborTestu.equals("Flagi") == true){			
			odczytajDaneFlagi();
		}
	    
	    // The ad is resumed after super.onResume and, in onPause, paused before super.onPause, so
	    // it runs only while this screen is in the foreground.
	    mAdView.resume();
	}

	/** Wywoływana przy wstrzymaniu aktywności. */
	@Override
	protected void onPause() {
	    mAdView.pause();
	   
	    super.onPause();
	}

	/** Wywoływane ostatnim przed niszczeniem aktywności. */
	@Override
	public void onDestroy() {
	    // Releases the ad view before the activity is torn down; mAdView was assigned in onCreate,
	    // which always runs before this.
	    mAdView.destroy();
	    super.onDestroy();
	}
	
	/**
	 * Reads the six capitals scores, keyed by continent name plus "Stolice" and defaulting to 0
	 * when a key was never written, then shows each as rounded score, slash, fixed maximum and the
	 * pkt string. Example: 1234.6 stored for Africa becomes "1235" through %.0f, giving
	 * "1235/2000" followed by pkt; a missing key gives "0/2000". Maxima are 2000 for Africa, Asia,
	 * AmerykaPLN and Europe, 1400 for Australia and 1300 for AmerykaPLD.
	 */
	private void odczytajDaneStolice(){
		// All three readers use this same file.
		dane_zpliku = getSharedPreferences("klucz", MODE_PRIVATE);
		wynik_afryka = dane_zpliku.getFloat("afrykaStolice",0);
		wynik_australia = dane_zpliku.getFloat("australiaStolice",0);
		wynik_azja = dane_zpliku.getFloat("azjaStolice",0);
		wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNStolice",0);
		wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDStolice",0);
		wynik_europa = dane_zpliku.getFloat("europaStolice",0);
		
		((TextView)findViewById(R.id.tvWynikAfryka)).setText(String.format("%.0f", wynik_afryka) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAustralia)).setText(String.format("%.0f", wynik_australia) +"/1400" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAzja)).setText(String.format("%.0f", wynik_azja) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAmerykaPLN)).setText(String.format("%.0f", wynik_amerykaPLN) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAmerykaPLD)).setText(String.format("%.0f", wynik_amerykaPLD) +"/1300" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikEuropa)).setText(String.format("%.0f", wynik_europa) +"/2000" + getResources().getString(R.string.pkt));  
		
	}
	
	/**
	 * Same steps as odczytajDaneStolice with keys ending in "Panstwa"; the six TextViews and the
	 * per-continent maxima are identical, so only the stored values differ between test kinds.
	 */
	private void odczytajDanePanstwa(){
		dane_zpliku = getSharedPreferences("klucz", MODE_PRIVATE);
		wynik_afryka = dane_zpliku.getFloat("afrykaPanstwa",0);
		wynik_australia = dane_zpliku.getFloat("australiaPanstwa",0);
		wynik_azja = dane_zpliku.getFloat("azjaPanstwa",0);
		wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNPanstwa",0);
		wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDPanstwa",0);
		wynik_europa = dane_zpliku.getFloat("europaPanstwa",0);
		
		((TextView)findViewById(R.id.tvWynikAfryka)).setText(String.format("%.0f", wynik_afryka) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAustralia)).setText(String.format("%.0f", wynik_australia) +"/1400" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAzja)).setText(String.format("%.0f", wynik_azja) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAmerykaPLN)).setText(String.format("%.0f", wynik_amerykaPLN) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAmerykaPLD)).setText(String.format("%.0f", wynik_amerykaPLD) +"/1300" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikEuropa)).setText(String.format("%.0f", wynik_europa) +"/2000" + getResources().getString(R.string.pkt));  
		
	}
	
	/**
	 * Flag-test reader: keys end in "Flagi", while the target TextViews and maxima match the other
	 * two readers.
	 */
	private void odczytajDaneFlagi(){
		dane_zpliku = getSharedPreferences("klucz", MODE_PRIVATE);
		wynik_afryka = dane_zpliku.getFloat("afrykaFlagi",0);
		wynik_australia = dane_zpliku.getFloat("australiaFlagi",0);
		wynik_azja = dane_zpliku.getFloat("azjaFlagi",0);
		wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNFlagi",0);
		wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDFlagi",0);
		wynik_europa = dane_zpliku.getFloat("europaFlagi",0);
				
		((TextView)findViewById(R.id.tvWynikAfryka)).setText(String.format("%.0f", wynik_afryka) +"/2000" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAustralia)).setText(String.format("%.0f", wynik_australia) +"/1400" + getResources().getString(R.string.pkt));  
		((TextView)findViewById(R.id.tvWynikAzja)).setText(String.format("%.0f", wynik_azja) +"/2000" + getResources().getString(R.string.pkt)); 
		((TextView)findViewById(R.id.tvWynikAmerykaPLN)).setText(String.format("%.0f", wynik_amerykaPLN) +"/2000" + getResources().getString(R.string.pkt));
		((TextView)findViewById(R.id.tvWynikAmerykaPLD)).setText(String.format("%.0f", wynik_amerykaPLD) +"/1300" + getResources().getString(R.string.pkt));
		((TextView)findViewById(R.id.tvWynikEuropa)).setText(String.format("%.0f", wynik_europa) +"/2000" + getResources().getString(R.string.pkt));
	}
	
	/**
	 * Copies the "szyfr" string extra into wyborTestu; it expects the launching intent to carry
	 * extras with that key, as each MainActivity launcher supplies.
	 */
	private void Odbieranie(){
		Bundle zbieracz = getIntent().getExtras();
		wyborTestu = zbieracz.getString("szyfr");
	}
	
	/**
	 * Starts StoliceTestActivity for Africa; like every launcher below, it puts the continent name
	 * under "szyfr", the same key this screen got its test kind under, so the started test reads a
	 * continent from it.
	 */
	public void AfrykaStolice()	{		
		wyborTestuKontynent = "Afryka";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAfryka = new Intent(this, StoliceTestActivity.class);
		activityAfryka.putExtras(kurier);
		
	    startActivity(activityAfryka);
	}
	
	/**
	 * Same pattern as AfrykaStolice; only the continent string differs, and it must match what
	 * StoliceTestActivity expects for Australia.
	 */
	public void AustraliaStolice()	{
		wyborTestuKontynent = "Australia";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAustralia = new Intent(this, StoliceTestActivity.class);
		activityAustralia.putExtras(kurier);
		
	    startActivity(activityAustralia);
	}
	
	public void AzjaStolice()	{
		wyborTestuKontynent = "Azja";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAzja = new Intent(this, StoliceTestActivity.class);
		activityAzja.putExtras(kurier);
		
	    startActivity(activityAzja);
	}
	
	public void AmerykaPLNStolice()	{
		wyborTestuKontynent = "AmerykaPLN";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLN = new Intent(this, StoliceTestActivity.class);
		activityAmerykaPLN.putExtras(kurier);
		
	    startActivity(activityAmerykaPLN);
	}
	
	public void AmerykaPLDStolice()	{
		wyborTestuKontynent = "AmerykaPLD";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLD = new Intent(this, StoliceTestActivity.class);
		activityAmerykaPLD.putExtras(kurier);
		
	    startActivity(activityAmerykaPLD);
	}
	
	public void EuropaStolice()	{
		wyborTestuKontynent = "Europa";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityEuropa = new Intent(this, StoliceTestActivity.class);
		activityEuropa.putExtras(kurier);
		
	    startActivity(activityEuropa);
	}
	
	/**
	 * The countries launchers mirror the capitals ones but target PanstwaTestActivity, sending the
	 * same six continent strings.
	 */
	public void AmerykaPLDPanstwa()	{
		wyborTestuKontynent = "AmerykaPLD";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLD = new Intent(this, PanstwaTestActivity.class);
		activityAmerykaPLD.putExtras(kurier);
		
	    
	    startActivity(activityAmerykaPLD);
	}
	
	public void AfrykaPanstwa()	{
		wyborTestuKontynent = "Afryka";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAfryka = new Intent(this, PanstwaTestActivity.class);
		activityAfryka.putExtras(kurier);
		
	    
	    startActivity(activityAfryka);
	}
	
	public void AustraliaPanstwa()	{
		wyborTestuKontynent = "Australia";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAustralia = new Intent(this, PanstwaTestActivity.class);
		activityAustralia.putExtras(kurier);
		
	    
	    startActivity(activityAustralia);
	}
	
	public void AzjaPanstwa()	{
		wyborTestuKontynent = "Azja";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAzja = new Intent(this, PanstwaTestActivity.class);
		activityAzja.putExtras(kurier);
		
	    
	    startActivity(activityAzja);
	}
	
	public void AmerykaPLNPanstwa()	{
		wyborTestuKontynent = "AmerykaPLN";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLN = new Intent(this, PanstwaTestActivity.class);
		activityAmerykaPLN.putExtras(kurier);
		
	    
	    startActivity(activityAmerykaPLN);
	}
	
	public void EuropaPanstwa()	{
		wyborTestuKontynent = "Europa";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityEuropa = new Intent(this, PanstwaTestActivity.class);
		activityEuropa.putExtras(kurier);
		
	    
	    startActivity(activityEuropa);
	}
	
	/**
	 * Flag launchers target FlagiActivity, again with the same six continent strings.
	 */
	public void AmerykaPLDFlagi()	{
		wyborTestuKontynent = "AmerykaPLD";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLD = new Intent(this, FlagiActivity.class);
		activityAmerykaPLD.putExtras(kurier);
		
	    
	    startActivity(activityAmerykaPLD);
	}
	
	public void AfrykaFlagi()	{
		wyborTestuKontynent = "Afryka";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAfryka = new Intent(this, FlagiActivity.class);
		activityAfryka.putExtras(kurier);
		
	    
	    startActivity(activityAfryka);
	}
	
	public void AustraliaFlagi()	{
		wyborTestuKontynent = "Australia";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAustralia = new Intent(this, FlagiActivity.class);
		activityAustralia.putExtras(kurier);
		
	    
	    startActivity(activityAustralia);
	}
	
	public void AmerykaPLNFlagi()	{
		wyborTestuKontynent = "AmerykaPLN";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAmerykaPLN = new Intent(this, FlagiActivity.class);
		activityAmerykaPLN.putExtras(kurier);
		
	    
	    startActivity(activityAmerykaPLN);
	}
	
	public void AzjaFlagi()	{
		wyborTestuKontynent = "Azja";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityAzja = new Intent(this, FlagiActivity.class);
		activityAzja.putExtras(kurier);
		
	    
	    startActivity(activityAzja);
	}
	
	public void EuropaFlagi()	{
		wyborTestuKontynent = "Europa";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestuKontynent);
		
		Intent activityEuropa = new Intent(this, FlagiActivity.class);
		activityEuropa.putExtras(kurier);
		
	    
	    startActivity(activityEuropa);
	}
		
	@Override
	public void onClick(View v) {
		
		// Two-level dispatch: the view id picks the continent, then wyborTestu picks which
		// launcher runs; a test kind matching none of the three falls through each case without
		// starting anything.
		switch(v.getId())
		{
			case R.id.btnAfryka:				
				if (wyborTestu.equals("Stolice") == true){					
					AfrykaStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					AfrykaPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){
					AfrykaFlagi();
				}				
				break;	
				
			case R.id.btnAmerykaPLD:				
				if (wyborTestu.equals("Stolice") == true){					
					AmerykaPLDStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					AmerykaPLDPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){					
					AmerykaPLDFlagi();
				}				
				break;	
				
			case R.id.btnAmerykaPLN:				
				if (wyborTestu.equals("Stolice") == true){					
					AmerykaPLNStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					AmerykaPLNPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){					
					AmerykaPLNFlagi();
				}				
				break;	
				
			case R.id.btnAustralia:				
				if (wyborTestu.equals("Stolice") == true){					
					AustraliaStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					AustraliaPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){					
					AustraliaFlagi();
				}				
				break;	
				
			case R.id.btnAzja:				
				if (wyborTestu.equals("Stolice") == true){					
					AzjaStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					AzjaPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){					
					AzjaFlagi();
				}				
				break;	
				
			case R.id.btnEuropa:				
				if (wyborTestu.equals("Stolice") == true){					
					EuropaStolice();
				}
				else if (wyborTestu.equals("Pa\ufffdstwa") == true){					
					EuropaPanstwa();
				}
				else if (wyborTestu.equals("Flagi") == true){					
					EuropaFlagi();
				}				
				break;	
		}
	}

}
