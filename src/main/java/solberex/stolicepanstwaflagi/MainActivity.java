/*
 * Start menu whose seven font-styled buttons lead to three test kinds, a search screen, options,
 * rules and exit. The three test buttons all open KontynentyActivity and differ only in the string
 * put under "szyfr", which that screen compares against exact literals, so the strings sent here
 * and those checked there must stay identical. Both the back key and the exit button go through a
 * confirmation dialog before the activity finishes.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import solberex.stolicepanstwaflagi1.R;

public class MainActivity extends Activity implements View.OnClickListener {

	private Button btn_stolice;
	private Button btn_panstwa;
	private Button btn_znajdz;
	private Button btn_flagi;
	private Button btn_opcje;
	private Button btn_zasadygry;
	private Button btn_koniec;
		
	/**
	 * Last test kind chosen; it is set just before being bundled and is not read anywhere else.
	 */
	private String wyborTestu = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// ustawia czcionkę
		Typeface czcionka = Typeface.createFromAsset(getAssets(), "fonts/kofont.ttf");
					
		// tworzy buttony
		btn_stolice = findViewById(R.id.btnStolice);
		btn_stolice.setTypeface(czcionka);
		btn_stolice.setOnClickListener(this);
		btn_panstwa = findViewById(R.id.btnPanstwa);
		btn_panstwa.setTypeface(czcionka);
		btn_panstwa.setOnClickListener(this);
		btn_flagi = findViewById(R.id.btnFlagi);
		btn_flagi.setTypeface(czcionka);
		btn_flagi.setOnClickListener(this);
		btn_znajdz = findViewById(R.id.btnZnajdz);
		btn_znajdz.setTypeface(czcionka);
		btn_znajdz.setOnClickListener(this);
		btn_opcje = findViewById(R.id.btnOpcje);
		btn_opcje.setTypeface(czcionka);
		btn_opcje.setOnClickListener(this);
		btn_zasadygry = findViewById(R.id.btnZasadyGry);
		btn_zasadygry.setTypeface(czcionka);
		btn_zasadygry.setOnClickListener(this);
		btn_koniec = findViewById(R.id.btnKoniec);
		btn_koniec.setTypeface(czcionka);
		btn_koniec.setOnClickListener(this);		
	}
	
	
	/**
	 * Opens the continent list in capitals mode by sending "Stolice" under "szyfr".
	 */
	public void Stolice()	{		
		wyborTestu = "Stolice";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestu);
		
		Intent activityStolice = new Intent(this, KontynentyActivity.class);
		activityStolice.putExtras(kurier);
		
	    startActivity(activityStolice);
	}
	
	/**
	 * Countries mode; this literal is compared with equals in KontynentyActivity, so any change
	 * here must be made there too.
	 */
	public void Panstwa()	{
		wyborTestu = "Pa\ufffdstwa";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestu);
		
		Intent activityPanstwa = new Intent(this, KontynentyActivity.class);
		activityPanstwa.putExtras(kurier);
		
		startActivity(activityPanstwa);
	}
	
	/**
	 * The search, options and rules screens take no extras, so plain intents are enough.
	 */
	public void Znajdz()	{
		Intent activityZnajdz = new Intent(this, ZnajdzActivity.class);
		startActivity(activityZnajdz);
	}
	
	public void Flagi()	{
		wyborTestu = "Flagi";
		Bundle kurier = new Bundle();
		kurier.putString("szyfr", wyborTestu);
		
		Intent activityFlagi = new Intent(this, KontynentyActivity.class);
		activityFlagi.putExtras(kurier);
		
	    startActivity(activityFlagi);
	}
	
	public void Opcje()	{
		Intent activityOpcje = new Intent(this, OpcjeActivity.class);
		startActivity(activityOpcje);
	}
	
	
	// Funkcja wyjście z okienkiem dialogowym:
	public void boxEnd()
	{
		// Confirmation dialog for leaving; setCancelable(false) keeps the back key and outside
		// taps from dismissing it, so the user must answer with one of the two buttons.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getResources().getString(R.string.sWyjscie))
		       .setMessage(getResources().getString(R.string.sCzwyjscie))
		       .setCancelable(false)
		       .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
		           // Yes finishes MainActivity; the qualified outer reference is needed because
		           // this code runs inside an anonymous listener.
		           public void onClick(DialogInterface dialog, int id) {
		                MainActivity.this.finish();
		           }
		       })
		       .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
		           public void onClick(DialogInterface dialog, int id) {
		                // No only closes the dialog and leaves the menu running.
		                dialog.cancel();
		           }
		       });
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	public void ZasadyGry(){						
		Intent activityZasadyGry = new Intent(this, ZasadyGryActivity.class);
		startActivity(activityZasadyGry);
	}
	
	@Override
	public void onBackPressed() {
		// Back does not close the menu directly; it opens the same dialog as the exit button.
		boxEnd();
	}
	
	/** Wywoływana przy wstrzymaniu aktywności. */
	@Override
	protected void onPause() {
	    super.onPause();
	}
	
	/** Wywoływana przy wznowieniu aktywności. */
	@Override
	protected void onResume() {
	    super.onResume();
	}
	@Override
	/** Wywoływane ostatnim przed niszczeniem aktywności. */
	public void onDestroy() {
	    super.onDestroy();
	}
	
	
	@Override
	public void onClick(View v) {
		
		// Each of the seven button ids maps to one launcher or to the exit dialog; clicks from
		// other views match no case and do nothing.
		switch(v.getId())
		{
		case R.id.btnStolice:							
			Stolice();
			break;	
		case R.id.btnPanstwa:							
			Panstwa();
			break;	
		case R.id.btnZnajdz:							
			Znajdz();
			break;	
		case R.id.btnFlagi:							
			Flagi();
			break;
		case R.id.btnOpcje:							
			Opcje();
			break;
		case R.id.btnZasadyGry:							
			ZasadyGry();
			break;
		case R.id.btnKoniec:						 
			boxEnd();
			break;
			}
		}	
	}
