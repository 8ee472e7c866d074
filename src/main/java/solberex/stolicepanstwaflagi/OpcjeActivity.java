/*
 * Options screen for the time setting and for wiping saved results. On creation it reads the
 * stored float from the "klucz" preferences into czas, showing 10 when nothing is stored. Leaving
 * the screen by back or by pause parses, clamps and commits the field through ZapiszCzas. The
 * reset button opens a confirmation dialog whose positive button zeroes eighteen region entries in
 * the same file. A banner ad loads on creation and is paused, resumed and destroyed with the
 * activity.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import solberex.stolicepanstwaflagi1.R;

public class OpcjeActivity extends Activity implements View.OnClickListener{

    private EditText et_Czas;
    /**
     * Working copy of the time setting: loaded by odczytajCzas, kept within 0.5 to 30 by
     * ZapiszCzas, and the value kept when the field can't be parsed.
     */
    private float czas;
    private Button btn_resetuj;
    private AdView mAdView;
    private SharedPreferences dane_zpliku;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_opcje);

        Typeface kofont =Typeface.createFromAsset(getAssets(), "fonts/kofont.ttf");
        TextView opcjeTextView=findViewById(R.id.tvTitleOpcje);
        opcjeTextView.setTypeface(kofont);


        btn_resetuj=this.findViewById(R.id.btnResetuj);
        btn_resetuj.setTypeface(kofont);
        btn_resetuj.setOnClickListener(this);

        odczytajCzas();
        // getFloat gives 0 only when the key was never written, since ZapiszCzas never stores less
        // than 0.5, so 0 means first run and 10 is shown instead.
        if(czas==0){
            czas=10;
        }
        et_Czas=findViewById(R.id.etCzas);
        et_Czas.setText(Float.toString(czas));

        // Keeps the keyboard hidden on entry even though the layout has an EditText.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mAdView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void odczytajCzas(){
        dane_zpliku=getSharedPreferences("klucz", Context.MODE_PRIVATE);
        this.czas=dane_zpliku.getFloat("kluczCzas", 0);
    }

    private void ZapiszCzas(){
        dane_zpliku=getSharedPreferences("klucz", Context.MODE_PRIVATE);
        SharedPreferences.Editor edytor=dane_zpliku.edit();

        try {
            this.czas=Float.parseFloat(et_Czas.getText().toString());
        } catch (NumberFormatException e) {
            // keep the previous value when the field is empty or not a number
        }
        // Clamp to 0.5 to 30: typed "45" saves 30, "0.2" saves 0.5, and "abc" keeps the earlier
        // czas, which still passes through the clamp.
        if (this.czas>30){
            this.czas=30;
        }
        if (this.czas<0.5){
            this.czas=0.5F;
        }
        edytor.putFloat("kluczCzas", this.czas);
        // commit writes synchronously, so the value is stored before the activity goes away.
        edytor.commit();
    }

    public void onBackPressed(){
        super.onBackPressed();
        // onPause follows the back press and saves again; it parses the same text, so it writes
        // the same clamped value.
        ZapiszCzas();
    }
    @Override
    public void onPause(){
        // Saving here and finishing means reopening always goes through onCreate and rereads the
        // stored value.
        ZapiszCzas();
        mAdView.pause();
        this.finish();
        super.onPause();

    }
    @Override
    protected void onResume(){
        super.onResume();
        mAdView.resume();
    }

    @Override
    public void onDestroy(){
        mAdView.destroy();
        super.onDestroy();
    }
    /**
     * Writes 0 to eighteen entries, six regions times Stolice, Panstwa and Flagi, then shows a
     * long toast; kluczCzas is left untouched.
     */
    private void Resetuj(){
        SharedPreferences.Editor edytor;
        dane_zpliku=getSharedPreferences("klucz", Context.MODE_PRIVATE);
        edytor=dane_zpliku.edit();
        edytor.putFloat("afrykaStolice",0);
        edytor.putFloat("australiaStolice",0);
        edytor.putFloat("azjaStolice",0);
        edytor.putFloat("amerykaPLNStolice",0);
        edytor.putFloat("amerykaPLDStolice",0);
        edytor.putFloat("europaStolice",0);
        edytor.putFloat("afrykaPanstwa",0);
        edytor.putFloat("australiaPanstwa",0);
        edytor.putFloat("azjaPanstwa",0);
        edytor.putFloat("amerykaPLNPanstwa",0);
        edytor.putFloat("amerykaPLDPanstwa",0);
        edytor.putFloat("europaPanstwa",0);
        edytor.putFloat("afrykaFlagi",0);
        edytor.putFloat("australiaFlagi",0);
        edytor.putFloat("azjaFlagi",0);
        edytor.putFloat("amerykaPLNFlagi",0);
        edytor.putFloat("amerykaPLDFlagi",0);
        edytor.putFloat("europaFlagi",0);
        edytor.commit();

        Toast.makeText(getApplicationContext(), getResources().getString(R.string.sZresetowano), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v){

        if(v.getId()==(R.id.btnResetuj)){
            boxCzyResetowac();
        }
    }

    public void boxCzyResetowac(){
        AlertDialog.Builder builder= new AlertDialog.Builder(this);
        // Not cancelable, so back or an outside tap won't close it; only the Tak button runs
        // Resetuj, and Nie just closes the dialog.
        builder.setTitle(getResources().getString(R.string.sUwaga)).setMessage(getResources().getString(R.string.sCzyReset)).setCancelable(false).setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int id){
                Resetuj();
                dialog.cancel();
            }
        }).setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int id){
                dialog.cancel();
            }
        });

        AlertDialog alert=builder.create();
        alert.show();
    }
}
