/*
 * Runs a timed multiple-choice quiz for one continent, chosen by the launching intent: a country
 * is shown and the player picks its capital from four buttons. onCreate reads the continent key
 * and the stored preferences. The matching wybrano method then loads the parallel Panstwa/Stolice
 * arrays, draws distinct questions with losuj_pytanie, fills three wrong answers per question with
 * losuj_odp and shows the first question. Each click goes through onClick, which compares the
 * pressed text with Poprawna_odp, updates the counters and advances with Nastepny. The test ends
 * after the last question or when MyCountDownTimer runs out; both paths call pZakonczTest, which
 * shows the score and lets zapiszDane keep it if it beats the saved best for that continent.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import solberex.stolicepanstwaflagi1.R;

public class StoliceTestActivity extends Activity implements View.OnClickListener {

	/**
	 * Result flag of the Spr_odp methods. onClick sets it to false before each check, and only a
	 * matching button text turns it true.
	 */
	Boolean odpowiedz;

	private TextView tv_licz_dobre, tv_licz_bledne;
	private Button btn_odp_A,btn_odp_B,btn_odp_C,btn_odp_D;

	/**
	 * Set in onPause and read in onResume. Once it is true, onResume no longer starts the
	 * countdown, and nothing in this class sets it back to false.
	 */
	public Boolean reklama = false;

	/**
	 * Correct answers are counted only for questions answered right on the first try. Every wrong
	 * click goes into odp_bledna, including several wrong clicks on the same question.
	 */
	private int odp_dobra = 0;
	private int odp_bledna = 0;

	/**
	 * Continent key taken from the intent extra. onCreate, zapiszDane and Nastepny compare it
	 * against the same six literal keys.
	 */
	private String	wyborTestuKontynent = "";

	/**
	 * Question count of the current test (13, 14 or 20). It bounds licznik, ends the test in
	 * Nastepny and is the divisor of the percentage shown at the end.
	 */
	private int     ile_pytan = 0;

	// deklaracja tablic
	private String[] Panstwa = new String[54];
	/**
	 * Parallel arrays: entry i of Stolice is the capital of entry i of Panstwa. The size of 54
	 * fits the largest set (Africa); smaller sets use only their leading entries, and only one set
	 * is loaded per activity.
	 */
	private String[] Stolice = new String[54];
	/**
	 * Text of the correct capital for each question. It is compared with equals against the
	 * clicked button's text, and its 20 slots cover the largest ile_pytan.
	 */
	private String[] Poprawna_odp = new String[20];
	/**
	 * One row per question. Column 0 holds the Panstwa index of the asked country, and columns 1
	 * to 4 hold the Stolice indices shown on buttons A to D. A value of -1 marks a slot still to
	 * be filled by losuj_odp.
	 */
	private int[][] nr_pytania = new int[20][5];

	/**
	 * True once the current question has had a wrong click, so a later correct click advances
	 * without adding to odp_dobra. Nastepny clears it for the next question.
	 */
	Boolean odp_zla = false;
	/**
	 * Zero-based index of the question on screen; it reaches ile_pytan once the last one is
	 * answered.
	 */
	public int licznik = 0;
	/**
	 * Button slot (1 to 4) that held the previous question's correct answer, used by losuj_pytanie
	 * to limit repeats. It starts at 0, so the first draw can never count as a repeat.
	 */
	private int poprzedni_los = 0;

	/**
	 * Final score computed in pZakonczTest and written by zapiszDane.
	 */
	private float wynik = 0;

	/**
	 * Stored best score of the chosen continent, copied here in onCreate. zapiszDane writes only
	 * when wynik is strictly greater.
	 */
	private float wynik_poprzedni = 0;
	/**
	 * Best score per continent, read from preferences with a default of 0 when nothing is stored
	 * yet.
	 */
	private float wynik_afryka = 0;
	private float wynik_australia = 0;
	private float wynik_azja = 0;
	private float wynik_amerykaPLN = 0;
	private float wynik_amerykaPLD = 0;
	private float wynik_europa = 0;

	/**
	 * Stolice indices of the three wrong answers of the most recently filled question. check_odp
	 * rejects these, so consecutive questions never share a wrong answer.
	 */
	public int poprzedni_los_odpABCD[] = new int[3];

	private InterstitialAd mInterstitial;

	private CountDownTimer countDownTimer;
	/**
	 * Time limit, read in minutes from preferences and then converted in place to seconds by
	 * onCreate.
	 */
	private float czas = 10;
	/**
	 * Countdown length in milliseconds; the initializer is overwritten from czas in onCreate.
	 */
	private long startTime = 600000;
	/**
	 * Set at the end of onCreate, so onResume starts the timer only after it exists.
	 */
	private boolean czasStart = false;
	/**
	 * Tick period in milliseconds; each tick refreshes the remaining-time text once per second.
	 */
	private final long interval = 1000;
	private TextView txtCzas;
	/**
	 * Preferences handle opened in odczytajDaneStolice and reused by zapiszDane, which therefore
	 * relies on the read having happened first.
	 */
	private SharedPreferences dane_zpliku;

	private AdView mAdView;

	/**
	 * Single random source shared by losuj_pytanie and losuj_odp for all draws.
	 */
	private Random r = new Random();

	/**
	 * The order matters here. The continent key and the stored scores must be read before the
	 * branch below, because the branch copies the matching best score into wynik_poprzedni and
	 * builds the questions for that key.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stolice_test);
		//-----------------------------------------------------------------------------
		Odbieranie();
		odczytajDaneStolice();
		// At most one branch runs. A key matching none of the six literals leaves ile_pytan at 0,
		// draws no questions and attaches no listeners to the answer buttons.
		if ( wyborTestuKontynent.equals("Afryka") ) { wynik_poprzedni = wynik_afryka; wybranoAfryka(); }
		else if ( wyborTestuKontynent.equals("Australia") ) { wynik_poprzedni = wynik_australia; wybranoAustralia(); }
		else if ( wyborTestuKontynent.equals("Azja") ) { wynik_poprzedni = wynik_azja; wybranoAzja(); }
		else if ( wyborTestuKontynent.equals("AmerykaPLN") ) { wynik_poprzedni = wynik_amerykaPLN; wybranoAmerykaPLN(); }
		else if ( wyborTestuKontynent.equals("AmerykaPLD") ) { wynik_poprzedni = wynik_amerykaPLD; wybranoAmerykaPLD(); }
		else if ( wyborTestuKontynent.equals("Europa") ) { wynik_poprzedni = wynik_europa; wybranoEuropa(); }

		// These resets run after the questions and wrong answers were drawn, so they do not affect
		// that draw. During the draw the array started from its zero initializer, which keeps
		// capital index 0 out of the first question's wrong answers.
		poprzedni_los_odpABCD[0] = 0;
		poprzedni_los_odpABCD[1] = 0;
		poprzedni_los_odpABCD[2] = 0;
		//---------------------------------------------------------------------------
		//Spraw my timer
		if ( czas == 0 )
		{
			// A stored limit of 0 falls back to the default 10 minutes instead of a zero-length
			// countdown.
			czas = 10;
		}
		// Converts minutes to seconds, then to milliseconds: the default 10 becomes 600 seconds
		// and 600000 ms. The long cast applies to czas before the multiplication, so any
		// fractional second is dropped.
		czas = czas * 60;
		startTime = (long) czas * 1000;

		// Created here but not started; onResume calls start the first time the activity comes to
		// the foreground.
		countDownTimer = new MyCountDownTimer(startTime, interval);

		txtCzas=this.findViewById(R.id.tvCzasDoKonca);
		// Shows the full limit before the first tick arrives, e.g. 600000 ms becomes 600 seconds
		// and " 10:00".
		txtCzas.setText(String.valueOf(CzasZmiana(startTime/1000)));

		czasStart = true;

		// Look up the AdView as a resource and load a request.
		mAdView = this.findViewById(R.id.ad);
		// Banner ad; its pause, resume and destroy calls follow the activity lifecycle in the
		// methods below.
		mAdView.loadAd(new AdRequest.Builder().build());

		// The interstitial is requested now so it can be ready when the player leaves through
		// boxEnd or the result dialog. Both show it only if isLoaded() is true and finish the
		// activity either way.
		mInterstitial = new InterstitialAd(this);
		mInterstitial.setAdUnitId(getResources().getString(R.string.ADInterID));
		mInterstitial.loadAd(new AdRequest.Builder().build());

	}//koniec onCreate
	//----------------------------------------------------------------------------
	private void zapiszDane()
	{

		// Only a score higher than the stored best is written; an equal or lower result leaves the
		// preferences unchanged. Example: with 1300 stored, a new 1450 is saved under the
		// continent's key, while 1300 is not.
		if ( wynik > wynik_poprzedni )
		{
			SharedPreferences.Editor editor = dane_zpliku.edit();
			// These keys must match the ones read in odczytajDaneStolice. commit writes the value
			// before returning.
			if ( wyborTestuKontynent.equals("Afryka") ) editor.putFloat("afrykaStolice",wynik);
			else if ( wyborTestuKontynent.equals("Australia") ) editor.putFloat("australiaStolice",wynik);
			else if ( wyborTestuKontynent.equals("Azja") ) editor.putFloat("azjaStolice",wynik);
			else if ( wyborTestuKontynent.equals("AmerykaPLN") ) editor.putFloat("amerykaPLNStolice",wynik);
			else if ( wyborTestuKontynent.equals("AmerykaPLD") ) editor.putFloat("amerykaPLDStolice",wynik);
			else if ( wyborTestuKontynent.equals("Europa") ) editor.putFloat("europaStolice",wynik);
			editor.commit();//zapisuje do pliku
		}
	}
	//---------------------------------------------------------------------------
	private void odczytajDaneStolice()
	{
		// The file name and keys must match those used wherever the time setting and best scores
		// are read or written elsewhere.
		dane_zpliku = this.getSharedPreferences("klucz", MODE_PRIVATE);
		// Without a stored setting, the limit defaults to 10 minutes.
		czas = dane_zpliku.getFloat("kluczCzas", 10);
		wynik_afryka = dane_zpliku.getFloat("afrykaStolice", 0);
		wynik_australia = dane_zpliku.getFloat("australiaStolice", 0);
		wynik_azja = dane_zpliku.getFloat("azjaStolice", 0);
		wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNStolice", 0);
		wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDStolice", 0);
		wynik_europa = dane_zpliku.getFloat("europaStolice", 0);
	}
	//---------------------------------------------------------------------------
	@Override
	public void onResume() {
		super.onResume();
		// CountDownTimer.start() always restarts from the full length, so calling it on every
		// resume would reset the clock. The reklama flag limits it to resumes that have not been
		// preceded by a pause.
		if ( !reklama )
		{
			if ( czasStart ) { countDownTimer.start(); }
		}
		// Resumes the banner paused in onPause.
		mAdView.resume();
	}
	//---------------------------------------------------------------------------
	@Override
	public void onBackPressed() {
		// Back press shows the exit confirmation instead of closing the activity at once.
		boxEnd();
	}
	//---------------------------------------------------------------------------
	@Override
	public void onPause() {
		// This must be called before the activity is paused.
		reklama = true;
		// The banner is paused before the superclass call; the reklama flag set above keeps later
		// onResume calls from restarting the timer.
		mAdView.pause();
		super.onPause();
	}
	//---------------------------------------------------------------------------
	@Override
	public  void onDestroy() {
		// Cancelling stops further ticks and keeps onFinish from opening the result dialog after
		// the activity is destroyed.
		countDownTimer.cancel();
		// Destroy the AdView.
		mAdView.destroy();
		super.onDestroy();
	}
	//---------------------------------------------------------------------------
	public String CzasZmiana(long czasSekundy) {
		// Formats a second count as mm:ss with a sign prefix: a space for non-negative values and
		// a minus for negative ones. Hours are dropped by the % 3600, so 3700 s gives " 01:40".
		// Zero gives "00:00" without a prefix, and -65 gives "-01:05".
		int    x = 0;
		String czasTekst = "";
		String wskTempUjemny = ( (czasSekundy >= 0) ? " " : "-");
		// x is 1 or -1, so multiplying turns a negative count into its magnitude before the digit
		// math.
		x = ( (czasSekundy >= 0) ? 1 : -1);
		czasSekundy = czasSekundy * x;

		czasTekst = "00:00";
		if (czasSekundy > 0)
		{
			// Minutes are taken within the hour and seconds within the minute; e.g. 125 s gives 2
			// and 5.
			long tempMinuta = ( czasSekundy % 3600 )/ 60;
			long tempSekund = czasSekundy % 60;

			String zeroMinuta = "";
			String zeroSekunda = "";

			// Single digits get a leading zero, so 2 and 5 print as "02:05".
			if(tempMinuta < 10) zeroMinuta = "0";
			if(tempSekund < 10) zeroSekunda = "0";
			czasTekst = wskTempUjemny + zeroMinuta + String.valueOf(tempMinuta) + ":" + zeroSekunda + String.valueOf(tempSekund);
		}
		return czasTekst;
	}
	//---------------------------------------------------------------------------
	//Wybrano Afrykę
	//---------------------------------------------------------------------------
	public void wybranoAfryka()
	{
		// Draws 20 of the 54 African entries. The range 54 passed below must equal the number of
		// entries PrzypiszDlaAfryki loads, because indices are drawn from [0, 54).
		ile_pytan = 20;
		licznik = 0;
		//wyczyszczam tablice
		for (int x = 0; x < 20; x=x+1)
		{
			// Every slot of the used rows becomes -1. losuj_odp fills only slots still at -1, so
			// the correct answer placed by losuj_pytanie is not overwritten.
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		// The data must be loaded before drawing, because losuj_pytanie copies Stolice text into
		// Poprawna_odp as it goes.
		PrzypiszDlaAfryki();

		// Questions are drawn first, since losuj_odp needs each row's correct slot already filled
		// to keep that capital out of the wrong answers.
		losuj_pytanie(20,54);

		// Rows are filled in order, because each call leaves its wrong answers in
		// poprzedni_los_odpABCD as the exclusion list for the next row.
		for (int x = 0; x < 20; x=x+1)
		{
			losuj_odp(x,4,54);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAfryka) + " " + "1/20");
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		// Buttons A to D show slots 1 to 4 of row 0. The listeners set here stay in place for all
		// later questions.
		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	//Wybrano Australię i Oceanię
	//---------------------------------------------------------------------------
	public void wybranoAustralia()
	{
		// All 14 entries are asked, so the question order is a random permutation of the whole
		// set; the last draws may retry more often as fewer unused indices remain.
		licznik = 0;
		ile_pytan = 14;
		//wyczyszczam tablice
		for (int x = 0; x < 14; x=x+1)
		{
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		PrzypiszDlaOceanii();

		// Range and count are both 14, matching the entries PrzypiszDlaOceanii loads.
		losuj_pytanie(14,14);

		for (int x = 0; x < 14; x=x+1)
		{
			losuj_odp(x,4,14);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAustralia) + " " + "1" + "/" + Integer.toString(ile_pytan));
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	//Wybrano Azję
	//---------------------------------------------------------------------------
	public void wybranoAzja()
	{
		// Draws 20 of the 48 Asian entries; 48 must match the count loaded by PrzypiszDlaAzji.
		ile_pytan = 20;
		licznik = 0;
		//wyczyszczam tablice
		for (int x = 0; x < 20; x=x+1)
		{
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		PrzypiszDlaAzji();

		losuj_pytanie(20,48);

		for (int x = 0; x < 20; x=x+1)
		{
			losuj_odp(x,4,48);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAzja) + " " + "1/20");
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	//Wybrano Amerykę Północną
	//---------------------------------------------------------------------------
	public void wybranoAmerykaPLN()
	{
		// Draws 20 of the 22 North American entries; 22 must match the count loaded by
		// PrzypiszDlaAmerykiPLN.
		ile_pytan = 20;
		licznik = 0;
		//wyczyszczam tablice
		for (int x = 0; x < 20; x=x+1)
		{
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		PrzypiszDlaAmerykiPLN();

		losuj_pytanie(20,22);

		for (int x = 0; x < 20; x=x+1)
		{
			losuj_odp(x,4,22);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAmerykaPLN) + " " + "1/20");
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	//Wybrano Amerykę Południową
	//---------------------------------------------------------------------------
	public void wybranoAmerykaPLD()
	{
		// All 13 South American entries are asked, so the order is a random permutation. The title
		// text below hard-codes "1/13", which has to stay equal to ile_pytan.
		ile_pytan = 13;
		licznik = 0;
		//wyczyszczam tablice
		for (int x = 0; x < 13; x=x+1)
		{
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		PrzypiszDlaAmerykiPLD();

		losuj_pytanie(13,13);

		for (int x = 0; x < 13; x=x+1)
		{
			losuj_odp(x,4,13);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAmerykaPLD) + " " + "1/13");
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	//Wybrano Europę
	//---------------------------------------------------------------------------
	public void wybranoEuropa()
	{
		// Draws 20 of the 49 European entries; 49 must match the count loaded by
		// PrzypiszDlaEuropy.
		ile_pytan = 20;
		licznik = 0;
		//wyczyszczam tablice
		for (int x = 0; x < 20; x=x+1)
		{
			nr_pytania[x][0] = -1;
			for (int t = 0; t < 5; t=t+1)
			{
				nr_pytania[x][t] = -1;
			}
		}// koniec wyczyszczenia

		PrzypiszDlaEuropy();

		losuj_pytanie(20,49);

		for (int x = 0; x < 20; x=x+1)
		{
			losuj_odp(x,4,49);
		}

		((TextView) this.findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sEuropa) + " " + "1/20");
		((TextView) this.findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setOnClickListener(this);
		btn_odp_A.setText(Stolice[nr_pytania[0][1]]);

		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setOnClickListener(this);
		btn_odp_B.setText(Stolice[nr_pytania[0][2]]);

		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setOnClickListener(this);
		btn_odp_C.setText(Stolice[nr_pytania[0][3]]);

		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setOnClickListener(this);
		btn_odp_D.setText(Stolice[nr_pytania[0][4]]);
	}
	//---------------------------------------------------------------------------
	public void Odbieranie()
	{
		// Reads the continent key from the "szyfr" extra of the starting intent. It must equal one
		// of the six literals checked in onCreate for a test to be built.
		wyborTestuKontynent = this.getIntent().getExtras().getString("szyfr");
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaEuropy()
	{
		//Europa
		Panstwa[0] = getResources().getString(R.string.Albania);
		// Each Panstwa index must line up with the same Stolice index. This set fills indices 0 to
		// 48, matching the range 49 used in wybranoEuropa.
		Panstwa[1] = getResources().getString(R.string.Andora);
		Panstwa[2] = getResources().getString(R.string.Anglia);
		Panstwa[3] = getResources().getString(R.string.Austria);
		Panstwa[4] = getResources().getString(R.string.Belgia);
		Panstwa[5] = getResources().getString(R.string.Bialorus);
		Panstwa[6] = getResources().getString(R.string.BIH);
		Panstwa[7] = getResources().getString(R.string.Bulgaria);
		Panstwa[8] = getResources().getString(R.string.Chorwacja);
		Panstwa[9] = getResources().getString(R.string.Czarnogora);
		Panstwa[10] = getResources().getString(R.string.Czechy);
		Panstwa[11] = getResources().getString(R.string.Dania);
		Panstwa[12] = getResources().getString(R.string.Estonia);
		Panstwa[13] = getResources().getString(R.string.Finlandia);
		Panstwa[14] = getResources().getString(R.string.Francja);
		Panstwa[15] = getResources().getString(R.string.Grecja);
		Panstwa[16] = getResources().getString(R.string.Hiszpania);
		Panstwa[17] = getResources().getString(R.string.Holandia);
		Panstwa[18] = getResources().getString(R.string.Irlandia);
		Panstwa[19] = getResources().getString(R.string.IrlandiaPolnocna);
		Panstwa[20] = getResources().getString(R.string.Islandia);
		Panstwa[21] = getResources().getString(R.string.Liechtenstein);
		Panstwa[22] = getResources().getString(R.string.Litwa);
		Panstwa[23] = getResources().getString(R.string.Luksemburg);
		Panstwa[24] = getResources().getString(R.string.Lotwa);
		Panstwa[25] = getResources().getString(R.string.Macedonia);
		Panstwa[26] = getResources().getString(R.string.Malta);
		Panstwa[27] = getResources().getString(R.string.Moldawia);
		Panstwa[28] = getResources().getString(R.string.Monako);
		Panstwa[29] = getResources().getString(R.string.Niemcy);
		Panstwa[30] = getResources().getString(R.string.Norwegia);
		Panstwa[31] = getResources().getString(R.string.Polska);
		Panstwa[32] = getResources().getString(R.string.Portugalia);
		Panstwa[33] = getResources().getString(R.string.Rosja);
		Panstwa[34] = getResources().getString(R.string.Rumunia);
		Panstwa[35] = getResources().getString(R.string.SanMarino);
		Panstwa[36] = getResources().getString(R.string.Serbia);
		Panstwa[37] = getResources().getString(R.string.Slowacja);
		Panstwa[38] = getResources().getString(R.string.Slowenia);
		Panstwa[39] = getResources().getString(R.string.Szkocja);
		Panstwa[40] = getResources().getString(R.string.Szwajcaria);
		Panstwa[41] = getResources().getString(R.string.Szwecja);
		Panstwa[42] = getResources().getString(R.string.Turcja);
		Panstwa[43] = getResources().getString(R.string.Ukraina);
		Panstwa[44] = getResources().getString(R.string.Walia);
		Panstwa[45] = getResources().getString(R.string.Watykan);
		Panstwa[46] = getResources().getString(R.string.Wegry);
		Panstwa[47] = getResources().getString(R.string.WielkaBrytania);
		Panstwa[48] = getResources().getString(R.string.Wlochy);

		Stolice[0] = getResources().getString(R.string.Tirana);
		Stolice[1] = getResources().getString(R.string.Andora);
		Stolice[2] = getResources().getString(R.string.Londyn);
		Stolice[3] = getResources().getString(R.string.Wieden);
		Stolice[4] = getResources().getString(R.string.Bruksela);
		Stolice[5] = getResources().getString(R.string.Minsk);
		Stolice[6] = getResources().getString(R.string.Sarajewo);
		Stolice[7] = getResources().getString(R.string.Sofia);
		Stolice[8] = getResources().getString(R.string.Zagrzeb);
		Stolice[9] = getResources().getString(R.string.Podgorica);
		Stolice[10] = getResources().getString(R.string.Praga);
		Stolice[11] = getResources().getString(R.string.Kopenhaga);
		Stolice[12] = getResources().getString(R.string.Tallinn);
		Stolice[13] = getResources().getString(R.string.Helsinki);
		Stolice[14] = getResources().getString(R.string.Paryz);
		Stolice[15] = getResources().getString(R.string.Ateny);
		Stolice[16] = getResources().getString(R.string.Madryt);
		Stolice[17] = getResources().getString(R.string.Amsterdam);
		Stolice[18] = getResources().getString(R.string.Dublin);
		Stolice[19] = getResources().getString(R.string.Belfast);
		Stolice[20] = getResources().getString(R.string.Rejkiawik);
		Stolice[21] = getResources().getString(R.string.Vaduz);
		Stolice[22] = getResources().getString(R.string.Wilno);
		Stolice[23] = getResources().getString(R.string.Luksemburg);
		Stolice[24] = getResources().getString(R.string.Ryga);
		Stolice[25] = getResources().getString(R.string.Skopje);
		Stolice[26] = getResources().getString(R.string.Valletta);
		Stolice[27] = getResources().getString(R.string.Kiszyniow);
		Stolice[28] = getResources().getString(R.string.Monako);
		Stolice[29] = getResources().getString(R.string.Berlin);
		Stolice[30] = getResources().getString(R.string.Oslo);
		Stolice[31] = getResources().getString(R.string.Warszawa);
		Stolice[32] = getResources().getString(R.string.Lizbona);
		Stolice[33] = getResources().getString(R.string.Moskwa);
		Stolice[34] = getResources().getString(R.string.Bukareszt);
		Stolice[35] = getResources().getString(R.string.SanMarino);
		Stolice[36] = getResources().getString(R.string.Belgrad);
		Stolice[37] = getResources().getString(R.string.Bratyslawa);
		Stolice[38] = getResources().getString(R.string.Lublana);
		Stolice[39] = getResources().getString(R.string.Edynburg);
		Stolice[40] = getResources().getString(R.string.Berno);
		Stolice[41] = getResources().getString(R.string.Sztokholm);
		Stolice[42] = getResources().getString(R.string.Ankara);
		Stolice[43] = getResources().getString(R.string.Kijow);
		Stolice[44] = getResources().getString(R.string.Cardiff);
		Stolice[45] = getResources().getString(R.string.Watykan);
		Stolice[46] = getResources().getString(R.string.Budapeszt);
		// Index 2 loads the same string resource. Wrong answers are excluded by index, not by
		// text, so both can appear on one question, and Spr_odp compares text, so either button
		// then counts as correct for countries 2 and 47.
		Stolice[47] = getResources().getString(R.string.Londyn);
		Stolice[48] = getResources().getString(R.string.Rzym);
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaAmerykiPLD()
	{
		//Ameryka Południowa
		Panstwa[0] = getResources().getString(R.string.Argentyna);
		// This set fills indices 0 to 12, matching the range 13 used in wybranoAmerykaPLD.
		Panstwa[1] = getResources().getString(R.string.Boliwia);
		Panstwa[2] = getResources().getString(R.string.Brazylia);
		Panstwa[3] = getResources().getString(R.string.Chile);
		Panstwa[4] = getResources().getString(R.string.Ekwador);
		Panstwa[5] = getResources().getString(R.string.Gujana);
		Panstwa[6] = getResources().getString(R.string.Kolumbia);
		Panstwa[7] = getResources().getString(R.string.Paragwaj);
		Panstwa[8] = getResources().getString(R.string.Peru);
		Panstwa[9] = getResources().getString(R.string.Surinam);
		Panstwa[10] = getResources().getString(R.string.TiTobago);
		Panstwa[11] = getResources().getString(R.string.Urugwaj);
		Panstwa[12] = getResources().getString(R.string.Wenezuela);

		Stolice[0] = getResources().getString(R.string.BuenosAires);
		Stolice[1] = getResources().getString(R.string.Sucre);
		Stolice[2] = getResources().getString(R.string.Brasilia);
		Stolice[3] = getResources().getString(R.string.Santiago);
		Stolice[4] = getResources().getString(R.string.Quito);
		Stolice[5] = getResources().getString(R.string.Georgetown);
		Stolice[6] = getResources().getString(R.string.Bogota);
		Stolice[7] = getResources().getString(R.string.Asuncion);
		Stolice[8] = getResources().getString(R.string.Lima);
		Stolice[9] = getResources().getString(R.string.Paramaribo);
		Stolice[10] = getResources().getString(R.string.PortofSpain);
		Stolice[11] = getResources().getString(R.string.Montevideo);
		Stolice[12] = getResources().getString(R.string.Caracas);
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaAmerykiPLN()
	{
		//Ameryka Północna
		Panstwa[0] = getResources().getString(R.string.AiBarbuda);
		// This set fills indices 0 to 21, matching the range 22 used in wybranoAmerykaPLN.
		Panstwa[1] = getResources().getString(R.string.Bahamy);
		Panstwa[2] = getResources().getString(R.string.Barbados);
		Panstwa[3] = getResources().getString(R.string.Belize);
		Panstwa[4] = getResources().getString(R.string.Dominika);
		Panstwa[5] = getResources().getString(R.string.Dominikana);
		Panstwa[6] = getResources().getString(R.string.Grenada);
		Panstwa[7] = getResources().getString(R.string.Gwatemala);
		Panstwa[8] = getResources().getString(R.string.Haiti);
		Panstwa[9] = getResources().getString(R.string.Honduras);
		Panstwa[10] = getResources().getString(R.string.Jamajka);
		Panstwa[11] = getResources().getString(R.string.Kanada);
		Panstwa[12] = getResources().getString(R.string.Kostaryka);
		Panstwa[13] = getResources().getString(R.string.Kuba);
		Panstwa[14] = getResources().getString(R.string.Meksyk);
		Panstwa[15] = getResources().getString(R.string.Nikaragua);
		Panstwa[16] = getResources().getString(R.string.Panama);
		Panstwa[17] = getResources().getString(R.string.SKiNevis);
		Panstwa[18] = getResources().getString(R.string.SaintLucia);
		Panstwa[19] = getResources().getString(R.string.SViGrenadyny);
		Panstwa[20] = getResources().getString(R.string.Salwador);
		Panstwa[21] = getResources().getString(R.string.SZjednoczone);

		Stolice[0] = getResources().getString(R.string.SaintJohns);
		Stolice[1] = getResources().getString(R.string.Nassau);
		Stolice[2] = getResources().getString(R.string.Bridgetown);
		Stolice[3] = getResources().getString(R.string.Belmopan);
		Stolice[4] = getResources().getString(R.string.Roseau);
		Stolice[5] = getResources().getString(R.string.SantoDomingo);
		Stolice[6] = getResources().getString(R.string.SaintGeorges);
		Stolice[7] = getResources().getString(R.string.Gwatemala);
		Stolice[8] = getResources().getString(R.string.PortauPrince);
		Stolice[9] = getResources().getString(R.string.Tegucigalpa);
		Stolice[10] = getResources().getString(R.string.Kingston);
		Stolice[11] = getResources().getString(R.string.Ottawa);
		Stolice[12] = getResources().getString(R.string.SanJose);
		Stolice[13] = getResources().getString(R.string.Hawana);
		Stolice[14] = getResources().getString(R.string.Meksyk);
		Stolice[15] = getResources().getString(R.string.Managua);
		Stolice[16] = getResources().getString(R.string.Panama);
		Stolice[17] = getResources().getString(R.string.Basseterre);
		Stolice[18] = getResources().getString(R.string.Castries);
		Stolice[19] = getResources().getString(R.string.Kingstown);
		Stolice[20] = getResources().getString(R.string.SanSalvador);
		Stolice[21] = getResources().getString(R.string.Waszyngton);
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaAzji()
	{
		//Azja
		Panstwa[0] = getResources().getString(R.string.Afganistan);
		// This set fills indices 0 to 47, matching the range 48 used in wybranoAzja.
		Panstwa[1] = getResources().getString(R.string.ArabiaSaudyjska);
		Panstwa[2] = getResources().getString(R.string.Armenia);
		Panstwa[3] = getResources().getString(R.string.Azerbejdzan);
		Panstwa[4] = getResources().getString(R.string.Bahrajn);
		Panstwa[5] = getResources().getString(R.string.Bangladesz);
		Panstwa[6] = getResources().getString(R.string.Bhutan);
		Panstwa[7] = getResources().getString(R.string.Brunei);
		Panstwa[8] = getResources().getString(R.string.Chiny);
		Panstwa[9] = getResources().getString(R.string.Cypr);
		Panstwa[10] = getResources().getString(R.string.Filipiny);
		Panstwa[11] = getResources().getString(R.string.Gruzja);
		Panstwa[12] = getResources().getString(R.string.Indie);
		Panstwa[13] = getResources().getString(R.string.Indonezja);
		Panstwa[14] = getResources().getString(R.string.Irak);
		Panstwa[15] = getResources().getString(R.string.Iran);
		Panstwa[16] = getResources().getString(R.string.Izrael);
		Panstwa[17] = getResources().getString(R.string.Japonia);
		Panstwa[18] = getResources().getString(R.string.Jemen);
		Panstwa[19] = getResources().getString(R.string.Jordania);
		Panstwa[20] = getResources().getString(R.string.Kambodza);
		Panstwa[21] = getResources().getString(R.string.Katar);
		Panstwa[22] = getResources().getString(R.string.Kazachstan);
		Panstwa[23] = getResources().getString(R.string.Kirgistan);
		Panstwa[24] = getResources().getString(R.string.KoreaPoludniowa);
		Panstwa[25] = getResources().getString(R.string.KoreaPolnocna);
		Panstwa[26] = getResources().getString(R.string.Kuwejt);
		Panstwa[27] = getResources().getString(R.string.Laos);
		Panstwa[28] = getResources().getString(R.string.Liban);
		Panstwa[29] = getResources().getString(R.string.Malediwy);
		Panstwa[30] = getResources().getString(R.string.Malezja);
		Panstwa[31] = getResources().getString(R.string.Mjanma);
		Panstwa[32] = getResources().getString(R.string.Mongolia);
		Panstwa[33] = getResources().getString(R.string.Nepal);
		Panstwa[34] = getResources().getString(R.string.Oman);
		Panstwa[35] = getResources().getString(R.string.Pakistan);
		Panstwa[36] = getResources().getString(R.string.Rosja);
		Panstwa[37] = getResources().getString(R.string.Singapur);
		Panstwa[38] = getResources().getString(R.string.SriLanka);
		Panstwa[39] = getResources().getString(R.string.Syria);
		Panstwa[40] = getResources().getString(R.string.Tadzykistan);
		Panstwa[41] = getResources().getString(R.string.Tajlandia);
		Panstwa[42] = getResources().getString(R.string.TimorWschodni);
		Panstwa[43] = getResources().getString(R.string.Turcja);
		Panstwa[44] = getResources().getString(R.string.Turkmenistan);
		Panstwa[45] = getResources().getString(R.string.Uzbekistan);
		Panstwa[46] = getResources().getString(R.string.Wietnam);
		Panstwa[47] = getResources().getString(R.string.ZEA);

		Stolice[0] = getResources().getString(R.string.Kabul);
		Stolice[1] = getResources().getString(R.string.Rijad);
		Stolice[2] = getResources().getString(R.string.Erywan);
		Stolice[3] = getResources().getString(R.string.Baku);
		Stolice[4] = getResources().getString(R.string.Manama);
		Stolice[5] = getResources().getString(R.string.Dhaka);
		Stolice[6] = getResources().getString(R.string.Thimphu);
		Stolice[7] = getResources().getString(R.string.Bandar);
		Stolice[8] = getResources().getString(R.string.Pekin);
		Stolice[9] = getResources().getString(R.string.Nikozja);
		Stolice[10] = getResources().getString(R.string.Manila);
		Stolice[11] = getResources().getString(R.string.Tbilisi);
		Stolice[12] = getResources().getString(R.string.NewDelhi);
		Stolice[13] = getResources().getString(R.string.Dzakarta);
		Stolice[14] = getResources().getString(R.string.Bagdad);
		Stolice[15] = getResources().getString(R.string.Teheran);
		Stolice[16] = getResources().getString(R.string.Jerozolima);
		Stolice[17] = getResources().getString(R.string.Tokio);
		Stolice[18] = getResources().getString(R.string.Sana);
		Stolice[19] = getResources().getString(R.string.Amman);
		Stolice[20] = getResources().getString(R.string.PhnomPenh);
		Stolice[21] = getResources().getString(R.string.AdDauha);
		Stolice[22] = getResources().getString(R.string.Astana);
		Stolice[23] = getResources().getString(R.string.Biszkek);
		Stolice[24] = getResources().getString(R.string.Seul);
		Stolice[25] = getResources().getString(R.string.Pjongjang);
		Stolice[26] = getResources().getString(R.string.Kuwejt);
		Stolice[27] = getResources().getString(R.string.Wientian);
		Stolice[28] = getResources().getString(R.string.Bejrut);
		Stolice[29] = getResources().getString(R.string.Male);
		Stolice[30] = getResources().getString(R.string.KualaLumpur);
		Stolice[31] = getResources().getString(R.string.Naypyidaw);
		Stolice[32] = getResources().getString(R.string.UlanBator);
		Stolice[33] = getResources().getString(R.string.Katmandu);
		Stolice[34] = getResources().getString(R.string.Maskat);
		Stolice[35] = getResources().getString(R.string.Islamabad);
		Stolice[36] = getResources().getString(R.string.Moskwa);
		Stolice[37] = getResources().getString(R.string.Singapur);
		Stolice[38] = getResources().getString(R.string.Kotte);
		Stolice[39] = getResources().getString(R.string.Damaszek);
		Stolice[40] = getResources().getString(R.string.Duszanbe);
		Stolice[41] = getResources().getString(R.string.Bangkok);
		Stolice[42] = getResources().getString(R.string.Dili);
		Stolice[43] = getResources().getString(R.string.Ankara);
		Stolice[44] = getResources().getString(R.string.Aszchabad);
		Stolice[45] = getResources().getString(R.string.Taszkent);
		Stolice[46] = getResources().getString(R.string.Hanoi);
		Stolice[47] = getResources().getString(R.string.AbuZabi);
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaOceanii()
	{
		//Oceania
		Panstwa[0] = getResources().getString(R.string.Australia);
		// This set fills indices 0 to 13, matching the range 14 used in wybranoAustralia.
		Panstwa[1] = getResources().getString(R.string.Fiji);
		Panstwa[2] = getResources().getString(R.string.Kiribati);
		Panstwa[3] = getResources().getString(R.string.Mikronezja);
		Panstwa[4] = getResources().getString(R.string.Nauru);
		Panstwa[5] = getResources().getString(R.string.NowaZelandia);
		Panstwa[6] = getResources().getString(R.string.Palau);
		Panstwa[7] = getResources().getString(R.string.PapuaNowaGwinea);
		Panstwa[8] = getResources().getString(R.string.Samoa);
		Panstwa[9] = getResources().getString(R.string.Tonga);
		Panstwa[10] = getResources().getString(R.string.Tuvalu);
		Panstwa[11] = getResources().getString(R.string.Vanuatu);
		Panstwa[12] = getResources().getString(R.string.WyspyMarshalla);
		Panstwa[13] = getResources().getString(R.string.WyspySalomona);

		Stolice[0] = getResources().getString(R.string.Canberra);
		Stolice[1] = getResources().getString(R.string.Suva);
		Stolice[2] = getResources().getString(R.string.Bairiki);
		Stolice[3] = getResources().getString(R.string.Palikir);
		Stolice[4] = getResources().getString(R.string.Yaren);
		Stolice[5] = getResources().getString(R.string.Wellington);
		Stolice[6] = getResources().getString(R.string.Ngerulmud);
		Stolice[7] = getResources().getString(R.string.PortMoresby);
		Stolice[8] = getResources().getString(R.string.Apia);
		Stolice[9] = getResources().getString(R.string.Nukualofa);
		Stolice[10] = getResources().getString(R.string.Vaiaku);
		Stolice[11] = getResources().getString(R.string.PortVila);
		Stolice[12] = getResources().getString(R.string.Majuro);
		Stolice[13] = getResources().getString(R.string.Honiara);
	}
	//---------------------------------------------------------------------------
	public void boxEnd() {
		// wyświetlamy monit pytający czy na pewno wyjść
		AlertDialog.Builder ad = new AlertDialog.Builder(this);
		// The dialog is not cancelable, so only one of its two buttons closes it. The quiz and the
		// timer keep running while it is shown.
		ad.setTitle(getResources().getString(R.string.sWyjscie)) //napis w tytule
				.setMessage(getResources().getString(R.string.sCzwyjscie))
				.setCancelable(false) //możliwość wyłączenia okna
				.setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The interstitial is shown only if loading has already finished; the
						// activity is finished in both cases.
						if ( mInterstitial.isLoaded() )
						{
							mInterstitial.show();
						}
						finish(); //zamykamy
					}
				})
				.setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// The negative button only closes the dialog, and the quiz continues where
						// it was.
						dialog.cancel();
					}
				});

		AlertDialog alert = ad.create();
		alert.show();
	}
	//---------------------------------------------------------------------------
	public void PrzypiszDlaAfryki()
	{
		//Afryka
		Panstwa[0] = getResources().getString(R.string.Algieria);
		// This is the largest set; it fills all 54 slots of both arrays, matching the range 54
		// used in wybranoAfryka.
		Panstwa[1] = getResources().getString(R.string.Angola);
		Panstwa[2] = getResources().getString(R.string.Benin);
		Panstwa[3] = getResources().getString(R.string.Botswana);
		Panstwa[4] = getResources().getString(R.string.BurkinaFaso);
		Panstwa[5] = getResources().getString(R.string.Burundi);
		Panstwa[6] = getResources().getString(R.string.Czad);
		Panstwa[7] = getResources().getString(R.string.DRKonga);
		Panstwa[8] = getResources().getString(R.string.Dzibuti);
		Panstwa[9] = getResources().getString(R.string.Egipt);
		Panstwa[10] = getResources().getString(R.string.Erytrea);
		Panstwa[11] = getResources().getString(R.string.Etiopia);
		Panstwa[12] = getResources().getString(R.string.Gabon);
		Panstwa[13] = getResources().getString(R.string.Gambia);
		Panstwa[14] = getResources().getString(R.string.Ghana);
		Panstwa[15] = getResources().getString(R.string.Gwinea);
		Panstwa[16] = getResources().getString(R.string.GwineaBissau);
		Panstwa[17] = getResources().getString(R.string.GwineaRownikowa);
		Panstwa[18] = getResources().getString(R.string.Kamerun);
		Panstwa[19] = getResources().getString(R.string.Kenia);
		Panstwa[20] = getResources().getString(R.string.Komory);
		Panstwa[21] = getResources().getString(R.string.Kongo);
		Panstwa[22] = getResources().getString(R.string.Lesotho);
		Panstwa[23] = getResources().getString(R.string.Liberia);
		Panstwa[24] = getResources().getString(R.string.Libia);
		Panstwa[25] = getResources().getString(R.string.Madagaskar);
		Panstwa[26] = getResources().getString(R.string.Malawi);
		Panstwa[27] = getResources().getString(R.string.Mali);
		Panstwa[28] = getResources().getString(R.string.Maroko);
		Panstwa[29] = getResources().getString(R.string.Mauretania);
		Panstwa[30] = getResources().getString(R.string.Mauritius);
		Panstwa[31] = getResources().getString(R.string.Mozambik);
		Panstwa[32] = getResources().getString(R.string.Namibia);
		Panstwa[33] = getResources().getString(R.string.Niger);
		Panstwa[34] = getResources().getString(R.string.Nigeria);
		Panstwa[35] = getResources().getString(R.string.RPA);
		Panstwa[36] = getResources().getString(R.string.RSafrykanska);
		Panstwa[37] = getResources().getString(R.string.RZPrzyladka);
		Panstwa[38] = getResources().getString(R.string.Rwanda);
		Panstwa[39] = getResources().getString(R.string.Senegal);
		Panstwa[40] = getResources().getString(R.string.Seszele);
		Panstwa[41] = getResources().getString(R.string.SierraLeone);
		Panstwa[42] = getResources().getString(R.string.Somalia);
		Panstwa[43] = getResources().getString(R.string.Suazi);
		Panstwa[44] = getResources().getString(R.string.Sudan);
		Panstwa[45] = getResources().getString(R.string.SudanPoludniowy);
		Panstwa[46] = getResources().getString(R.string.Tanzania);
		Panstwa[47] = getResources().getString(R.string.Togo);
		Panstwa[48] = getResources().getString(R.string.Tunezja);
		Panstwa[49] = getResources().getString(R.string.Uganda);
		Panstwa[50] = getResources().getString(R.string.WKS);
		Panstwa[51] = getResources().getString(R.string.WSTiK);
		Panstwa[52] = getResources().getString(R.string.Zambia);
		Panstwa[53] = getResources().getString(R.string.Zimbabwe);

		Stolice[0] = getResources().getString(R.string.Algier);
		Stolice[1] = getResources().getString(R.string.Luanda);
		Stolice[2] = getResources().getString(R.string.PortoNovo);
		Stolice[3] = getResources().getString(R.string.Gaborone);
		Stolice[4] = getResources().getString(R.string.Wagadugu);
		Stolice[5] = getResources().getString(R.string.Buzumbura);
		Stolice[6] = getResources().getString(R.string.Ndzamena);
		Stolice[7] = getResources().getString(R.string.Kinszasa);
		Stolice[8] = getResources().getString(R.string.Dzibuti);
		Stolice[9] = getResources().getString(R.string.Kair);
		Stolice[10] = getResources().getString(R.string.Asmara);
		Stolice[11] = getResources().getString(R.string.AddisAbeba);
		Stolice[12] = getResources().getString(R.string.Libreville);
		Stolice[13] = getResources().getString(R.string.Bandzul);
		Stolice[14] = getResources().getString(R.string.Akra);
		Stolice[15] = getResources().getString(R.string.Konakry);
		Stolice[16] = getResources().getString(R.string.Bissau);
		Stolice[17] = getResources().getString(R.string.Malabo);
		Stolice[18] = getResources().getString(R.string.Jaunde);
		Stolice[19] = getResources().getString(R.string.Nairobi);
		Stolice[20] = getResources().getString(R.string.Moroni);
		Stolice[21] = getResources().getString(R.string.Brazzaville);
		Stolice[22] = getResources().getString(R.string.Maseru);
		Stolice[23] = getResources().getString(R.string.Monrovia);
		Stolice[24] = getResources().getString(R.string.Trypolis);
		Stolice[25] = getResources().getString(R.string.Antananarywa);
		Stolice[26] = getResources().getString(R.string.Lilongwe);
		Stolice[27] = getResources().getString(R.string.Bamako);
		Stolice[28] = getResources().getString(R.string.Rabat);
		Stolice[29] = getResources().getString(R.string.Nawakszut);
		Stolice[30] = getResources().getString(R.string.PortLouis);
		Stolice[31] = getResources().getString(R.string.Maputo);
		Stolice[32] = getResources().getString(R.string.Windhuk);
		Stolice[33] = getResources().getString(R.string.Niamey);
		Stolice[34] = getResources().getString(R.string.Abudza);
		Stolice[35] = getResources().getString(R.string.Pretoria);
		Stolice[36] = getResources().getString(R.string.Bangi);
		Stolice[37] = getResources().getString(R.string.Praia);
		Stolice[38] = getResources().getString(R.string.Kigali);
		Stolice[39] = getResources().getString(R.string.Dakar);
		Stolice[40] = getResources().getString(R.string.Victoria);
		Stolice[41] = getResources().getString(R.string.Freetown);
		Stolice[42] = getResources().getString(R.string.Mogadiszu);
		Stolice[43] = getResources().getString(R.string.Mbabane);
		Stolice[44] = getResources().getString(R.string.Chartum);
		Stolice[45] = getResources().getString(R.string.Dzuba);
		Stolice[46] = getResources().getString(R.string.Dodoma);
		Stolice[47] = getResources().getString(R.string.Lome);
		Stolice[48] = getResources().getString(R.string.Tunis);
		Stolice[49] = getResources().getString(R.string.Kampala);
		Stolice[50] = getResources().getString(R.string.Jamusukro);
		Stolice[51] = getResources().getString(R.string.SaoTome);
		Stolice[52] = getResources().getString(R.string.Lusaka);
		Stolice[53] = getResources().getString(R.string.Harare);
	}
	//---------------------------------------------------------------------------
	public void losuj_pytanie(int ile, int zakres)
	{
		// For each of the first ile rows, draws a country index from [0, zakres) until check
		// reports it unused in earlier rows, and stores it in column 0. It then picks which button
		// slot (1 to 4) will hold the correct capital and writes the index there as well.
		int dobry = 0;
		int los = 0;
		// limit powtórzeń pozycji poprawnej odpowiedzi w całym teście
		int liczbaOdp = zakres > 17 ? 4 : 2;

		// status is compared by reference with ==. This works because check returns one of two
		// string literals, and equal Java literals are the same interned object.
		String status = "jest";

		// Counts, over the whole test, every draw that equals the previous question's slot,
		// including draws that get rejected. Once it exceeds liczbaOdp (4 for sets over 17
		// entries, otherwise 2), a repeated slot is redrawn. Example with 13 entries: the third
		// repeat draw makes it 3, above 2, so from then on consecutive questions cannot share the
		// correct slot.
		int powtorzenia = 0;

		for (int x = 0; x < ile; x=x+1)
		{
			dobry = 0;
			los = 0;
			// Keeps drawing while the drawn country already appears in an earlier row.
			while (status == "jest")
			{
				dobry = r.nextInt(zakres);
				status = check(nr_pytania,dobry, x);
				if (status == "nie ma")
				{
					nr_pytania[x][0] = dobry;
					boolean los_ok = false;
					while (!los_ok)
					{
						// Slot 1 to 4 maps to buttons A to D through columns 1 to 4 of the row.
						los = r.nextInt(4) + 1;
						if ( los == poprzedni_los ) powtorzenia = powtorzenia + 1;
						if ((los == poprzedni_los) && (powtorzenia > liczbaOdp)) continue;
						los_ok = true;
					}
					// Remembered so the next question's repeat check compares against this slot.
					poprzedni_los = los;

					// The other three columns stay at -1 for losuj_odp to fill.
					nr_pytania[x][los] = dobry;
					Poprawna_odp[x] = Stolice[dobry];
				}
			}
			// Reset so the next row enters the drawing loop again.
			status = "jest";
		}
	}
	//---------------------------------------------------------------------------
	public static String check (int nr[][], int val, int koniec)
	{
		// Scans only rows 0 to koniec-1, i.e. questions already drawn, so the -1 values in later
		// rows play no part. It returns one of the same two literals losuj_pytanie compares
		// against.
		String status = "nie ma";
		for (int j = 0; j < koniec; j=j+1)
		{
			if (nr[j][0] == val) {status = "jest";}
		}
		return status;
	}

	//---------------------------------------------------------------------------
	public void losuj_odp(int pyt, int ile, int zakres)
	{
		// Fills every button slot of row pyt that is still -1 with a capital index drawn from [0,
		// zakres) that check_odp accepts. With the correct slot already set, exactly three slots
		// are filled.
		String status1 = "jest";
		// j counts filled slots and writes them to poprzedni_los_odpABCD[0..2]. After the call,
		// the array holds this row's wrong answers for the next call.
		int j = 0;

		for (int x = 1; x <= ile; x=x+1) {
			if (nr_pytania[pyt][x] == -1) {
				while (status1 == "jest") {
					int kandydat = r.nextInt(zakres);
					// Rejected if the index is already in this row (the correct answer or an
					// earlier wrong answer) or in the exclusion array. At most 4 distinct indices
					// are excluded per slot, so the smallest 13-entry set still leaves 9
					// candidates.
					status1 = check_odp(pyt, nr_pytania, kandydat,poprzedni_los_odpABCD, ile);
					if (status1 == "nie ma") {
						nr_pytania[pyt][x] = kandydat;
						poprzedni_los_odpABCD[j] = kandydat;
						j = j + 1;
					}
				}
				// Reset so the next empty slot enters the drawing loop.
				status1 = "jest";
			}
		}
	}
	//---------------------------------------------------------------------------
	public static String check_odp (int pyt, int nr[][], int val, int popraw[], int ile)
	{
		// Returns the rejecting literal if val equals any of slots 1 to ile of row pyt or any of
		// the three popraw entries. The popraw test is repeated on each loop pass but always gives
		// the same result.
		String status = "nie ma";
		for (int j = 1; j <= ile; j=j+1)
		{
			if ((nr[pyt][j] == val) || (popraw[0] == val)  || (popraw[1] == val) || (popraw[2] == val)) {status = "jest";}
		}
		return status;
	}
	//---------------------------------------------------------------------------
	void Spr_odpA()
	{
		// Sets odpowiedz to true when button A's current text equals the stored correct capital.
		// It never sets false, so the caller clears the flag first. The bounds check keeps the
		// Poprawna_odp index inside the current test.
		String strPoprawnaOdp;
		if (licznik < ile_pytan)
		{
			btn_odp_A  = this.findViewById(R.id.btnOdpA);
			strPoprawnaOdp = Poprawna_odp[licznik];
			if ( (btn_odp_A.getText().toString()).equals(strPoprawnaOdp) )
			{
				odpowiedz = true;
			}
		}
	}
	//---------------------------------------------------------------------------
	void Spr_odpB()
	{
		// Same text comparison as Spr_odpA, for button B.
		String strPoprawnaOdp;
		if (licznik < ile_pytan)
		{

			btn_odp_B  = this.findViewById(R.id.btnOdpB);
			strPoprawnaOdp = Poprawna_odp[licznik];
			if ( (btn_odp_B.getText().toString()).equals(strPoprawnaOdp) )
			{
				odpowiedz = true;
			}
		}
	}
	//---------------------------------------------------------------------------
	void Spr_odpC()
	{
		// Same text comparison as Spr_odpA, for button C.
		String strPoprawnaOdp;
		if (licznik < ile_pytan)
		{

			btn_odp_C  = this.findViewById(R.id.btnOdpC);
			strPoprawnaOdp = Poprawna_odp[licznik];
			if ( (btn_odp_C.getText().toString()).equals(strPoprawnaOdp) )
			{
				odpowiedz = true;
			}
		}
	}
	//---------------------------------------------------------------------------
	void Spr_odpD()
	{
		// Same text comparison as Spr_odpA, for button D.
		String strPoprawnaOdp;
		if (licznik < ile_pytan)
		{

			btn_odp_D  = this.findViewById(R.id.btnOdpD);
			strPoprawnaOdp = Poprawna_odp[licznik];
			if ( (btn_odp_D.getText().toString()).equals(strPoprawnaOdp) )
			{
				odpowiedz = true;
			}
		}
	}
	//---------------------------------------------------------------------------
	public void Nastepny()
	{
		// Clears the wrong-click mark, so the next question can again count as correct on its
		// first try.
		odp_zla = false;
		licznik = licznik + 1;

		// All four texts go back to the normal color, because a wrong click may have turned one of
		// them red.
		btn_odp_A  = this.findViewById(R.id.btnOdpA);
		btn_odp_A.setTextColor(getResources().getColor(R.color.czarny));
		btn_odp_B  = this.findViewById(R.id.btnOdpB);
		btn_odp_B.setTextColor(getResources().getColor(R.color.czarny));
		btn_odp_C  = this.findViewById(R.id.btnOdpC);
		btn_odp_C.setTextColor(getResources().getColor(R.color.czarny));
		btn_odp_D  = this.findViewById(R.id.btnOdpD);
		btn_odp_D.setTextColor(getResources().getColor(R.color.czarny));

		// While questions remain, the title shows the 1-based position over the total, e.g.
		// licznik 4 gives "5/20".
		if (licznik < ile_pytan)
		{
			if ( wyborTestuKontynent.equals("Afryka") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAfryka) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
			else if ( wyborTestuKontynent.equals("Australia") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAustralia) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
			else if ( wyborTestuKontynent.equals("Azja") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAzja) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
			else if ( wyborTestuKontynent.equals("AmerykaPLN") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAmerykaPLN) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
			else if ( wyborTestuKontynent.equals("AmerykaPLD") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sAmerykaPLD) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
			else if ( wyborTestuKontynent.equals("Europa") )
				((TextView) findViewById(R.id.tvTitleLicz)).setText(getResources().getString(R.string.sEuropa) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));

			((TextView) findViewById(R.id.tvPytanie)).setText(Panstwa[nr_pytania[licznik][0]]);

			// Texts come from columns 1 to 4 of the new row; the listeners are reattached to the
			// same buttons.
			btn_odp_A.setOnClickListener(this);
			btn_odp_A.setText(Stolice[nr_pytania[licznik][1]]);

			btn_odp_B.setOnClickListener(this);
			btn_odp_B.setText(Stolice[nr_pytania[licznik][2]]);

			btn_odp_C.setOnClickListener(this);
			btn_odp_C.setText(Stolice[nr_pytania[licznik][3]]);

			btn_odp_D.setOnClickListener(this);
			btn_odp_D.setText(Stolice[nr_pytania[licznik][4]]);
		}
		else
		{
			// The timer is cancelled first so its onFinish cannot open a second result dialog.
			countDownTimer.cancel();
			pZakonczTest();
		}
	}
	//---------------------------------------------------------------------------
	@Override
	public void onClick(View v)
	{
		// Clicks are ignored once licznik reaches ile_pytan, that is, after the last question
		// while the result dialog is up.
		if ( licznik < ile_pytan )
		{
			switch(v.getId())
			{
				case R.id.btnKoniec:
					finish();
					break;
				case R.id.btnOdpA:
					// The flag is cleared before checking, because Spr_odpA can only set it true.
					odpowiedz = false;
					Spr_odpA();
					if ( odpowiedz )
					{
						// A correct click counts toward odp_dobra only if this question had no
						// earlier wrong click; it advances either way.
						if ( odp_zla == false )
						{
							odp_dobra = odp_dobra + 1;
							tv_licz_dobre = this.findViewById(R.id.tvLiczDobre);
							tv_licz_dobre.setText(Integer.toString(odp_dobra));
						}
						Nastepny();
					}
					else
					{
						// Each wrong click is counted, marks the question as missed and turns the
						// pressed button red until Nastepny resets the colors.
						odp_bledna = odp_bledna + 1;
						odp_zla = true;
						tv_licz_bledne = this.findViewById(R.id.tvLiczBledne);
						tv_licz_bledne.setText(Integer.toString(odp_bledna));
						btn_odp_A  = this.findViewById(R.id.btnOdpA);
						btn_odp_A.setTextColor(getResources().getColor(R.color.czerwony));
					}
					break;
				case R.id.btnOdpB:
					// Same flow as button A, using Spr_odpB.
					odpowiedz = false;
					Spr_odpB();
					if ( odpowiedz == true )
					{
						if ( odp_zla == false )
						{
							odp_dobra = odp_dobra + 1;
							tv_licz_dobre = this.findViewById(R.id.tvLiczDobre);
							tv_licz_dobre.setText(Integer.toString(odp_dobra));
						}
						Nastepny();
					}
					else
					{
						odp_bledna = odp_bledna + 1;
						odp_zla = true;
						tv_licz_bledne = this.findViewById(R.id.tvLiczBledne);
						tv_licz_bledne.setText(Integer.toString(odp_bledna));
						btn_odp_B  = this.findViewById(R.id.btnOdpB);
						btn_odp_B.setTextColor(getResources().getColor(R.color.czerwony));
					}
					break;
				case R.id.btnOdpC:
					// Same flow as button A, using Spr_odpC.
					odpowiedz = false;
					Spr_odpC();
					if ( odpowiedz == true )
					{
						if ( odp_zla == false )
						{
							odp_dobra = odp_dobra + 1;
							tv_licz_dobre = this.findViewById(R.id.tvLiczDobre);
							tv_licz_dobre.setText(Integer.toString(odp_dobra));
						}
						Nastepny();
					}
					else
					{
						odp_bledna = odp_bledna + 1;
						odp_zla = true;
						tv_licz_bledne = this.findViewById(R.id.tvLiczBledne);
						tv_licz_bledne.setText(Integer.toString(odp_bledna));
						btn_odp_C  = this.findViewById(R.id.btnOdpC);
						btn_odp_C.setTextColor(getResources().getColor(R.color.czerwony));
					}
					break;
				case R.id.btnOdpD:
					// Same flow as button A, using Spr_odpD.
					odpowiedz = false;
					Spr_odpD();
					if ( odpowiedz == true )
					{
						if ( odp_zla == false )
						{
							odp_dobra = odp_dobra + 1;
							tv_licz_dobre = this.findViewById(R.id.tvLiczDobre);
							tv_licz_dobre.setText(Integer.toString(odp_dobra));
						}
						Nastepny();
					}
					else
					{
						odp_bledna = odp_bledna + 1;
						odp_zla = true;
						tv_licz_bledne = this.findViewById(R.id.tvLiczBledne);
						tv_licz_bledne.setText(Integer.toString(odp_bledna));
						btn_odp_D  = this.findViewById(R.id.btnOdpD);
						btn_odp_D.setTextColor(getResources().getColor(R.color.czerwony));
					}
					break;
			}
		}
	}
	//---------------------------------------------------------------------------
	public void pZakonczTest()
	{
		// Result dialog with its own layout. It is not cancelable, so only btnKoniec closes it.
		final Dialog dialog = new Dialog(this, R.style.MyDialog);
		dialog.setContentView(R.layout.activity_dialog_test_wynik);
		dialog.setCancelable(false);

		Button btnKoniec = dialog.findViewById(R.id.btnKoniec);

		((TextView) dialog.findViewById(R.id.tvLiczDobreEnd)).setText(String.valueOf(odp_dobra));
		((TextView) dialog.findViewById(R.id.tvLiczZleEnd)).setText(String.valueOf(odp_bledna));

		((TextView) dialog.findViewById(R.id.tvProcent)).setText(String.format("%2.0f", (((float) odp_dobra / ile_pytan) * 100)));

		// The percentage above is first-try correct answers over ile_pytan, e.g. 15 of 20 gives
		// 75. The score is 100 per correct answer minus 25 per wrong click, floored at 0: 15
		// correct and 8 wrong give 1500 - 200 = 1300, while 2 correct and 10 wrong would give -50
		// and become 0.
		wynik = odp_dobra * 100 - odp_bledna * 25;
		if ( wynik < 0 )
			wynik = 0;

		((TextView) dialog.findViewById(R.id.tvWynik)).setText(String.format("%2.0f", wynik) + " " + getResources().getString(R.string.pkt));

		// The score is saved before the dialog appears, so a new best is stored even if the player
		// never presses the button.
		zapiszDane();

		dialog.show();

		// Leaving the result closes the dialog, shows the interstitial if it is loaded, and
		// finishes the activity.
		btnKoniec.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.cancel();
				if ( mInterstitial.isLoaded() )
				{
					mInterstitial.show();
				}
				finish();
			}
		});

	}
	//---------------------------------------------------------------------------
	//myTime*******************************************************************************

	public class MyCountDownTimer extends CountDownTimer {  
		/**
		 * An inner class, so its callbacks reach the activity's txtCzas and pZakonczTest directly.
		 */
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);  
		}  
		@Override  
		public void onFinish() {  
			// On timeout the display shows zero and the test ends through the same result dialog
			// as normal completion. Unanswered questions count neither as correct nor as wrong,
			// but they still lower the percentage because it divides by ile_pytan.
			txtCzas.setText("00:00");
			countDownTimer.cancel();
			pZakonczTest();
		}  
		@Override  
		public void onTick(long millisUntilFinished) {  
			// Each tick shows the whole seconds left, e.g. 59500 ms becomes 59 and " 00:59".
			txtCzas.setText(CzasZmiana(millisUntilFinished/1000));
		}

	}  
}
