/*
 * Runs a timed multiple-choice quiz in which the player names the country whose flag is shown, for
 * the continent named by the launching Intent. onCreate reads that continent and the saved time
 * limit and best scores from SharedPreferences. A wybrano* method then fills the parallel name and
 * drawable arrays through a PrzypiszDla* method, draws the questions and the four answer slots of
 * each, and shows the first one. Each answer click goes through onClick, which scores it and calls
 * Nastepny to move on. After the last question, or when the countdown runs out, pZakonczTest shows
 * the result and stores it if it beats the saved best. A banner and an interstitial ad are loaded
 * at start, and the interstitial is shown, if ready, when the player leaves.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

import solberex.stolicepanstwaflagi1.R;

/**
 * Implements OnClickListener itself, so each answer button registers this activity directly. All
 * quiz state lives in instance fields shared by the setup, scoring and ending methods, so these
 * methods must run in the order onCreate sets up.
 */
public class FlagiActivity extends Activity implements View.OnClickListener {
    public ImageView iv_flaga;
    /**
     * Filled from findViewById by Spr_odp*, Nastepny and onClick; the wybrano* methods use locals
     * of the same names instead, so these fields stay null until the first answer is checked.
     */
    private Button btn_odp_A, btn_odp_B,btn_odp_C,btn_odp_D;
    private TextView tv_licz_dobre, tv_licz_bledne,txtCzas;
    /**
     * onClick sets this to false before each check, and a Spr_odp* method sets it to true only
     * when the clicked button's text matches the correct name.
     */
    Boolean  odpowiedz;
    /**
     * Running totals for the whole quiz. odp_bledna grows on every wrong click, so it can exceed
     * the number of questions.
     */
    private int odp_dobra = 0,odp_bledna = 0;
    /**
     * Continent key from the Intent extra "szyfr". It selects the question set, the title string
     * and the preference key for the best score.
     */
    private String  wyborTestuKontynent="";

    /**
     * Number of questions in this run: 20 for the larger pools, 14 and 13 for the two smallest. It
     * stays 0 when the key matches none of the six continents, and then onClick ignores every
     * click.
     */
    private int ile_pytan=0;
    /**
     * Pytania and Odpowiedzi are parallel: index k holds a flag's drawable name and the displayed
     * name of the same country. The 54 slots fit the largest pool. Smaller pools leave the upper
     * slots null, and these are never drawn because every draw is bounded by the pool size.
     */
    private String[] Pytania = new String[54];
    private String[] Odpowiedzi = new String[54];
    /**
     * Correct country name for each question, in quiz order. Spr_odp* compares button text against
     * it by string equality.
     */
    private String[] Poprawna_odp = new String[20];
    /**
     * One row per question, up to 20. Column 0 is the pool index of the flag shown, and columns 1
     * to 4 are the pool indices named on buttons A to D, one of which equals column 0. A value of
     * -1 marks an empty slot, which losuj_odp relies on.
     */
    private int[][]  nr_pytania = new int[20][5];
    /**
     * True once the current question has had a wrong click. A later right click still advances,
     * but it earns no point. Nastepny clears it.
     */
    Boolean odp_zla=false;
    /**
     * Zero-based index of the question on screen. When it reaches ile_pytan, the quiz ends and
     * further clicks are ignored.
     */
    private int licznik=0;
    private float wynik=0;
    /**
     * Button slot (1 to 4) that held the correct name for the previously drawn question. It starts
     * at 0, which no slot equals, so the first draw never counts as a repeat.
     */
    private int poprzedni_los = 0;
    private Random r = new Random();
    /**
     * Distractor indices written by the latest losuj_odp call. The array is shared across calls,
     * so one question's wrong answers are kept out of the next question's draws. It starts as
     * zeros, so the first question's distractors never use pool index 0.
     */
    public int[]  poprzedni_los_odpABCD = new int[3];
    /**
     * Handle to the "klucz" preferences, opened by odczytajDaneFlagi and reused by zapiszDane.
     */
    private SharedPreferences dane_zpliku;
    /**
     * wynik_poprzedni is the stored best for the chosen continent, copied from one of the
     * per-continent values loaded at start.
     */
    private float wynik_poprzedni=0,wynik_afryka=0,wynik_australia=0,wynik_azja=0;
    private float wynik_amerykaPLN=0,wynik_amerykaPLD=0,wynik_europa=0;

    /**
     * onPause sets this and onResume reads it. Once it is true, onResume no longer starts the
     * countdown, and nothing here sets it back to false.
     */
    public Boolean reklama = false;

    private CountDownTimer countDownTimer;
    /**
     * Time limit read from preferences in minutes; onCreate converts it in place to seconds.
     */
    private float czas = 10;
    /**
     * Countdown length in milliseconds, recomputed in onCreate from czas.
     */
    private long startTime = 1000 * 60 *10;
    /**
     * Becomes true only after the timer is built, so onResume never starts a null timer.
     */
    private boolean czasStart = false;
    /**
     * The countdown ticks once per second, so the on-screen clock changes each second.
     */
    private final long interval = 1000;

    private AdView mAdView;
    private InterstitialAd mInterstitial;


    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_flagi);


        // Order matters: the continent key and the saved best scores must be loaded before the
        // branch below picks wynik_poprzedni and builds the quiz.
        Odbieranie();
        odczytajDaneFlagi();

        // At most one branch runs. It stores that continent's saved best as the bar zapiszDane
        // must beat, then builds and shows the first question. An unknown key builds nothing.
        if (wyborTestuKontynent.equals("Afryka")) { wynik_poprzedni = wynik_afryka; wybranoAfryka();}
        else if (wyborTestuKontynent.equals("Australia")) { wynik_poprzedni = wynik_australia; wybranoAustralia(); }
        else if (wyborTestuKontynent.equals("Azja")) { wynik_poprzedni = wynik_azja; wybranoAzja(); }
        else if (wyborTestuKontynent.equals("AmerykaPLN")) { wynik_poprzedni = wynik_amerykaPLN; wybranoAmerykaPLN(); }
        else if (wyborTestuKontynent.equals("AmerykaPLD")) { wynik_poprzedni = wynik_amerykaPLD; wybranoAmerykaPLD(); }
        else if (wyborTestuKontynent.equals("Europa")) { wynik_poprzedni = wynik_europa; wybranoEuropa(); }

        // A stored limit of 0 falls back to 10 minutes. Example: czas 10 becomes 600 seconds,
        // startTime becomes 600000 ms, and the clock shows " 10:00", with the leading space from
        // CzasZmiana.
        if (czas == 0) czas = 10;
        czas *= 60; startTime = 1000 * (long)czas;
        // The timer is only created here; onResume starts it.
        countDownTimer = new MyCountDownTimer(startTime,interval);
        txtCzas = findViewById(R.id.tvCzasDoKonca);
        txtCzas.setText(String.valueOf(CzasZmiana(startTime/1000)));
        czasStart = true;

        // The banner ad is requested at once. pause, resume and destroy are forwarded to it from
        // the lifecycle methods below.
        mAdView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial is preloaded now so it may be ready when the player leaves. Both exit
        // paths check isLoaded before showing it.
        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ADInterID));
        AdRequest ad2 = new AdRequest.Builder().build();
        mInterstitial.loadAd(ad2);

	}

    /**
     * Writes the final score under the continent's preference key only when it beats the best
     * loaded at start, so equal or lower scores leave the stored value. The keys match those read
     * in odczytajDaneFlagi. commit() writes synchronously before returning.
     */
    private void zapiszDane() {
        if (wynik > wynik_poprzedni) {
            SharedPreferences.Editor zapisz_wynik = dane_zpliku.edit();
            if (wyborTestuKontynent.equals("Afryka")) zapisz_wynik.putFloat("afrykaFlagi", wynik);
            else if (wyborTestuKontynent.equals("Australia")) zapisz_wynik.putFloat("australiaFlagi", wynik);
            else if (wyborTestuKontynent.equals("Azja")) zapisz_wynik.putFloat("azjaFlagi", wynik);
            else if (wyborTestuKontynent.equals("AmerykaPLN")) zapisz_wynik.putFloat("amerykaPLNFlagi", wynik);
            else if (wyborTestuKontynent.equals("AmerykaPLD")) zapisz_wynik.putFloat("amerykaPLDFlagi", wynik);
            else if (wyborTestuKontynent.equals("Europa")) zapisz_wynik.putFloat("europaFlagi", wynik);
            zapisz_wynik.commit();
        }
    }

    /**
     * Opens the private preferences file "klucz" and loads the time limit (default 10 minutes) and
     * each continent's best flag score (default 0). It must run before zapiszDane, which uses
     * dane_zpliku.
     */
    private void odczytajDaneFlagi() {
        dane_zpliku = getSharedPreferences("klucz", MODE_PRIVATE );
        czas = dane_zpliku.getFloat("kluczCzas", 10);
        wynik_afryka = dane_zpliku.getFloat("afrykaFlagi", 0);
        wynik_australia = dane_zpliku.getFloat("australiaFlagi", 0);
        wynik_azja = dane_zpliku.getFloat("azjaFlagi", 0);
        wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNFlagi", 0);
        wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDFlagi", 0);
        wynik_europa = dane_zpliku.getFloat("europaFlagi", 0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // start() counts down from the full startTime. After the first onPause sets reklama, later
        // resumes leave the running countdown as it is instead of restarting it.
        if (!reklama) { if (czasStart) countDownTimer.start(); }
        mAdView.resume();
    }

    @Override
    public void onBackPressed() {
        // Back press asks for confirmation through boxEnd instead of closing the quiz at once.
        boxEnd();
    }

    @Override
    public void onPause() {
        // Set before the banner pauses; onResume reads it to decide whether to start the
        // countdown.
        reklama = true;
        mAdView.pause();
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Cancels the countdown so onFinish cannot call pZakonczTest after the activity is gone.
        countDownTimer.cancel();
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Formats a count of seconds as mm:ss with a sign prefix: a space for positive values and "-"
     * for negative ones. Whole hours are dropped by the modulo, so 3725 s gives " 02:05".
     * Examples: 605 gives " 10:05" and -75 gives "-01:15".
     */
    public String CzasZmiana(long czas) {
        String czasZmiana = "00:00";
        String minusPlus = czas >= 0 ? " " : "-";
        // Takes the absolute value, since the sign is already kept in minusPlus.
        czas *= czas >= 0 ? 1:-1;

        // Exactly 0 skips formatting and returns "00:00" with no sign prefix.
        if (czas > 0) {
            long secondsOfHour = czas % 3600;
            long diffMinutes = secondsOfHour / 60;
            long diffSeconds = secondsOfHour % 60;
            czasZmiana = minusPlus+ (diffMinutes < 10 ? "0" : "")+String.valueOf(diffMinutes) + ":" +
                    (diffSeconds < 10 ? "0" : "")+String.valueOf(diffSeconds);
        }
        return czasZmiana;
    }

    /**
     * Fills indices 0 to 48 (49 countries). WyswietlFlage looks up each Pytania entry as a
     * drawable name, so both lists must keep the same order. The count must also equal the pool
     * size that wybranoEuropa passes to losuj_pytanie and losuj_odp.
     */
    public void PrzypiszDlaEuropy() {
        Odpowiedzi[0] = getResources().getString(R.string.Albania);
        Odpowiedzi[1] = getResources().getString(R.string.Andora);
        Odpowiedzi[2] = getResources().getString(R.string.Anglia);
        Odpowiedzi[3] = getResources().getString(R.string.Austria);
        Odpowiedzi[4] = getResources().getString(R.string.Belgia);
        Odpowiedzi[5] = getResources().getString(R.string.Bialorus);
        Odpowiedzi[6] = getResources().getString(R.string.BIH);
        Odpowiedzi[7] = getResources().getString(R.string.Bulgaria);
        Odpowiedzi[8] = getResources().getString(R.string.Chorwacja);
        Odpowiedzi[9] = getResources().getString(R.string.Czarnogora);
        Odpowiedzi[10] = getResources().getString(R.string.Czechy);
        Odpowiedzi[11] = getResources().getString(R.string.Dania);
        Odpowiedzi[12] = getResources().getString(R.string.Estonia);
        Odpowiedzi[13] = getResources().getString(R.string.Finlandia);
        Odpowiedzi[14] = getResources().getString(R.string.Francja);
        Odpowiedzi[15] = getResources().getString(R.string.Grecja);
        Odpowiedzi[16] = getResources().getString(R.string.Hiszpania);
        Odpowiedzi[17] = getResources().getString(R.string.Holandia);
        Odpowiedzi[18] = getResources().getString(R.string.Irlandia);
        Odpowiedzi[19] = getResources().getString(R.string.IrlandiaPolnocna);
        Odpowiedzi[20] = getResources().getString(R.string.Islandia);
        Odpowiedzi[21] = getResources().getString(R.string.Liechtenstein);
        Odpowiedzi[22] = getResources().getString(R.string.Litwa);
        Odpowiedzi[23] = getResources().getString(R.string.Luksemburg);
        Odpowiedzi[24] = getResources().getString(R.string.Lotwa);
        Odpowiedzi[25] = getResources().getString(R.string.Macedonia);
        Odpowiedzi[26] = getResources().getString(R.string.Malta);
        Odpowiedzi[27] = getResources().getString(R.string.Moldawia);
        Odpowiedzi[28] = getResources().getString(R.string.Monako);
        Odpowiedzi[29] = getResources().getString(R.string.Niemcy);
        Odpowiedzi[30] = getResources().getString(R.string.Norwegia);
        Odpowiedzi[31] = getResources().getString(R.string.Polska);
        Odpowiedzi[32] = getResources().getString(R.string.Portugalia);
        Odpowiedzi[33] = getResources().getString(R.string.Rosja);
        Odpowiedzi[34] = getResources().getString(R.string.Rumunia);
        Odpowiedzi[35] = getResources().getString(R.string.SanMarino);
        Odpowiedzi[36] = getResources().getString(R.string.Serbia);
        Odpowiedzi[37] = getResources().getString(R.string.Slowacja);
        Odpowiedzi[38] = getResources().getString(R.string.Slowenia);
        Odpowiedzi[39] = getResources().getString(R.string.Szkocja);
        Odpowiedzi[40] = getResources().getString(R.string.Szwajcaria);
        Odpowiedzi[41] = getResources().getString(R.string.Szwecja);
        Odpowiedzi[42] = getResources().getString(R.string.Turcja);
        Odpowiedzi[43] = getResources().getString(R.string.Ukraina);
        Odpowiedzi[44] = getResources().getString(R.string.Walia);
        Odpowiedzi[45] = getResources().getString(R.string.Watykan);
        Odpowiedzi[46] = getResources().getString(R.string.Wegry);
        Odpowiedzi[47] = getResources().getString(R.string.WielkaBrytania);
        Odpowiedzi[48] = getResources().getString(R.string.Wlochy);

        // Drawable names, in the same order as the displayed names above.
        Pytania[0]="albania";
        Pytania[1]="andora";
        Pytania[2]="anglia";
        Pytania[3]="austria";
        Pytania[4]="belgia";
        Pytania[5]="bialorus";
        Pytania[6]="bosnia";
        Pytania[7]="bulgaria";
        Pytania[8]="chorwacja";
        Pytania[9]="czarnogora";
        Pytania[10]="czechy";
        Pytania[11]="dania";
        Pytania[12]="estonia";
        Pytania[13]="finlandia";
        Pytania[14]="francja";
        Pytania[15]="grecja";
        Pytania[16]="hiszpania";
        Pytania[17]="holandia";
        Pytania[18]="irlandia";
        Pytania[19]="irlandiapln";
        Pytania[20]="islandia";
        Pytania[21]="liechten";
        Pytania[22]="litwa";
        Pytania[23]="luksemburg";
        Pytania[24]="lotwa";
        Pytania[25]="macedonia";
        Pytania[26]="malta";
        Pytania[27]="moldawia";
        Pytania[28]="monako";
        Pytania[29]="niemcy";
        Pytania[30]="norwegia";
        Pytania[31]="polska";
        Pytania[32]="portugalia";
        Pytania[33]="rosja";
        Pytania[34]="rumunia";
        Pytania[35]="sanmarino";
        Pytania[36]="serbia";
        Pytania[37]="slowacja";
        Pytania[38]="slowenia";
        Pytania[39]="szkocja";
        Pytania[40]="szwajcaria";
        Pytania[41]="szwecja";
        Pytania[42]="turcja";
        Pytania[43]="ukraina";
        Pytania[44]="walia";
        Pytania[45]="watykan";
        Pytania[46]="wegry";
        Pytania[47]="wielkabrytania";
        Pytania[48]="wlochy";
    }

    /**
     * Builds a 20-question quiz from the 49 European countries and shows the first question. The
     * rows are reset to -1 first, because losuj_odp fills only -1 slots. The names are filled
     * before losuj_pytanie copies the correct name into Poprawna_odp. All rows are drawn before
     * WyswietlFlage and the buttons read row 0.
     */
    public void wybranoEuropa() {
        int i;
        ile_pytan = 20;
        licznik = 0;
        for (i = 0; i < 20; i++) { //Czyścimy wylosowane pytania i odpowiedzi
            nr_pytania[i][0] = -1;
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }

        PrzypiszDlaEuropy();
        losuj_pytanie(20,49); //Losuj pytania 20 pytań z puli 49 krajów
        for (i = 0; i < 20; i++) { losuj_odp(i, 4,49); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sEuropa) + " 1/20"); //wyświetlamy licznik

        WyswietlFlage();

        // These locals shadow the fields of the same names. Registering this activity routes every
        // click to onClick.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }

    /**
     * Fills indices 0 to 47 (48 countries). Both lists must stay in the same order, and the count
     * must match the pool size used in wybranoAzja.
     */
    public void PrzypiszDlaAzji() {
        Odpowiedzi[0] = getResources().getString(R.string.Afganistan);
        Odpowiedzi[1] = getResources().getString(R.string.ArabiaSaudyjska);
        Odpowiedzi[2] = getResources().getString(R.string.Armenia);
        Odpowiedzi[3] = getResources().getString(R.string.Azerbejdzan);
        Odpowiedzi[4] = getResources().getString(R.string.Bahrajn);
        Odpowiedzi[5] = getResources().getString(R.string.Bangladesz);
        Odpowiedzi[6] = getResources().getString(R.string.Bhutan);
        Odpowiedzi[7] = getResources().getString(R.string.Brunei);
        Odpowiedzi[8] = getResources().getString(R.string.Chiny);
        Odpowiedzi[9] = getResources().getString(R.string.Cypr);
        Odpowiedzi[10] = getResources().getString(R.string.Filipiny);
        Odpowiedzi[11] = getResources().getString(R.string.Gruzja);
        Odpowiedzi[12] = getResources().getString(R.string.Indie);
        Odpowiedzi[13] = getResources().getString(R.string.Indonezja);
        Odpowiedzi[14] = getResources().getString(R.string.Irak);
        Odpowiedzi[15] = getResources().getString(R.string.Iran);
        Odpowiedzi[16] = getResources().getString(R.string.Izrael);
        Odpowiedzi[17] = getResources().getString(R.string.Japonia);
        Odpowiedzi[18] = getResources().getString(R.string.Jemen);
        Odpowiedzi[19] = getResources().getString(R.string.Jordania);
        Odpowiedzi[20] = getResources().getString(R.string.Kambodza);
        Odpowiedzi[21] = getResources().getString(R.string.Katar);
        Odpowiedzi[22] = getResources().getString(R.string.Kazachstan);
        Odpowiedzi[23] = getResources().getString(R.string.Kirgistan);
        Odpowiedzi[24] = getResources().getString(R.string.KoreaPoludniowa);
        Odpowiedzi[25] = getResources().getString(R.string.KoreaPolnocna);
        Odpowiedzi[26] = getResources().getString(R.string.Kuwejt);
        Odpowiedzi[27] = getResources().getString(R.string.Laos);
        Odpowiedzi[28] = getResources().getString(R.string.Liban);
        Odpowiedzi[29] = getResources().getString(R.string.Malediwy);
        Odpowiedzi[30] = getResources().getString(R.string.Malezja);
        Odpowiedzi[31] = getResources().getString(R.string.Mjanma);
        Odpowiedzi[32] = getResources().getString(R.string.Mongolia);
        Odpowiedzi[33] = getResources().getString(R.string.Nepal);
        Odpowiedzi[34] = getResources().getString(R.string.Oman);
        Odpowiedzi[35] = getResources().getString(R.string.Pakistan);
        Odpowiedzi[36] = getResources().getString(R.string.Rosja);
        Odpowiedzi[37] = getResources().getString(R.string.Singapur);
        Odpowiedzi[38] = getResources().getString(R.string.SriLanka);
        Odpowiedzi[39] = getResources().getString(R.string.Syria);
        Odpowiedzi[40] = getResources().getString(R.string.Tadzykistan);
        Odpowiedzi[41] = getResources().getString(R.string.Tajlandia);
        Odpowiedzi[42] = getResources().getString(R.string.TimorWschodni);
        Odpowiedzi[43] = getResources().getString(R.string.Turcja);
        Odpowiedzi[44] = getResources().getString(R.string.Turkmenistan);
        Odpowiedzi[45] = getResources().getString(R.string.Uzbekistan);
        Odpowiedzi[46] = getResources().getString(R.string.Wietnam);
        Odpowiedzi[47] = getResources().getString(R.string.ZEA);

        // Drawable names, index for index with the displayed names above.
        Pytania[0]="afganistan";
        Pytania[1]="saudyjska";
        Pytania[2]="armenia";
        Pytania[3]="azejberdzan";
        Pytania[4]="bahrajn";
        Pytania[5]="banglad";
        Pytania[6]="bhutan";
        Pytania[7]="brunei";
        Pytania[8]="chiny";
        Pytania[9]="cypr";
        Pytania[10]="filipiny";
        Pytania[11]="gruzja";
        Pytania[12]="indie";
        Pytania[13]="indonezja";
        Pytania[14]="irak";
        Pytania[15]="iran";
        Pytania[16]="izrael";
        Pytania[17]="japonia";
        Pytania[18]="jemen";
        Pytania[19]="jordania";
        Pytania[20]="kambodza";
        Pytania[21]="katar";
        Pytania[22]="kazachstan";
        Pytania[23]="kirgistan";
        Pytania[24]="koreasouth";
        Pytania[25]="koreapln";
        Pytania[26]="kuwejt";
        Pytania[27]="laos";
        Pytania[28]="liban";
        Pytania[29]="malediwy";
        Pytania[30]="malezja";
        Pytania[31]="myanmar";
        Pytania[32]="mongolia";
        Pytania[33]="nepal";
        Pytania[34]="oman";
        Pytania[35]="pakistan";
        Pytania[36]="rosja";
        Pytania[37]="singapur";
        Pytania[38]="lanka";
        Pytania[39]="syria";
        Pytania[40]="tadzekistan";
        Pytania[41]="tajlandia";
        Pytania[42]="timor";
        Pytania[43]="turcja";
        Pytania[44]="turkmenistan";
        Pytania[45]="uzbek";
        Pytania[46]="wietnam";
        Pytania[47]="emiraty";
    }

    /**
     * Builds a 20-question quiz from the 48 Asian countries, in the same order as wybranoEuropa.
     * Each run shows 20 distinct flags, and any of the 48 names can still appear as a wrong
     * answer.
     */
    public void wybranoAzja() {
        int i;
        ile_pytan = 20;
        licznik = 0;
        for (i = 0; i < 20; i++) { //Czyścimy wylosowane pytania i odpowiedzi
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }

        PrzypiszDlaAzji();
        losuj_pytanie(20,48); //Losuj pytania 20 pytań z puli 48 krajów
        for (i = 0; i < 20; i++) { losuj_odp(i, 4,48); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sAzja) + " 1/20"); //wyświetlamy licznik

        WyswietlFlage();

        // Button texts come from row 0, whose slots were all filled by losuj_pytanie and
        // losuj_odp.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }


    /**
     * Fills indices 0 to 21 (22 countries), with the same ordering rule as the other pools.
     */
    public void PrzypiszDlaAmerykiPLN() {
        Odpowiedzi[0] = getResources().getString(R.string.AiBarbuda);
        Odpowiedzi[1] = getResources().getString(R.string.Bahamy);
        Odpowiedzi[2] = getResources().getString(R.string.Barbados);
        Odpowiedzi[3] = getResources().getString(R.string.Belize);
        Odpowiedzi[4] = getResources().getString(R.string.Dominika);
        Odpowiedzi[5] = getResources().getString(R.string.Dominikana);
        Odpowiedzi[6] = getResources().getString(R.string.Grenada);
        Odpowiedzi[7] = getResources().getString(R.string.Gwatemala);
        Odpowiedzi[8] = getResources().getString(R.string.Haiti);
        Odpowiedzi[9] = getResources().getString(R.string.Honduras);
        Odpowiedzi[10] = getResources().getString(R.string.Jamajka);
        Odpowiedzi[11] = getResources().getString(R.string.Kanada);
        Odpowiedzi[12] = getResources().getString(R.string.Kostaryka);
        Odpowiedzi[13] = getResources().getString(R.string.Kuba);
        Odpowiedzi[14] = getResources().getString(R.string.Meksyk);
        Odpowiedzi[15] = getResources().getString(R.string.Nikaragua);
        Odpowiedzi[16] = getResources().getString(R.string.Panama);
        Odpowiedzi[17] = getResources().getString(R.string.SKiNevis);
        Odpowiedzi[18] = getResources().getString(R.string.SaintLucia);
        Odpowiedzi[19] = getResources().getString(R.string.SViGrenadyny);
        Odpowiedzi[20] = getResources().getString(R.string.Salwador);
        Odpowiedzi[21] = getResources().getString(R.string.SZjednoczone);

        // Drawable names, aligned by index with the names above.
        Pytania[0]="antigua";
        Pytania[1]="bahama";
        Pytania[2]="barbados";
        Pytania[3]="belize";
        Pytania[4]="dominika";
        Pytania[5]="dominikana";
        Pytania[6]="grenada";
        Pytania[7]="gwatemala";
        Pytania[8]="haiti";
        Pytania[9]="honduras";
        Pytania[10]="jamajka";
        Pytania[11]="kanada";
        Pytania[12]="kostaryka";
        Pytania[13]="kuba";
        Pytania[14]="meksyk";
        Pytania[15]="nicaragua";
        Pytania[16]="panama";
        Pytania[17]="nevis";
        Pytania[18]="lucia";
        Pytania[19]="vincent";
        Pytania[20]="salwador";
        Pytania[21]="usa";
    }

    /**
     * Builds a 20-question quiz from 22 countries, so each run leaves two flags unasked. Because
     * the pool has more than 17 countries, the slot-repeat limit in losuj_pytanie is 4.
     */
    public void wybranoAmerykaPLN() {
        int i;
        ile_pytan = 20;
        licznik = 0;
        for (i = 0; i < 20; i++) { //Czyścimy wylosowane pytania i odpowiedzi
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }

        PrzypiszDlaAmerykiPLN();
        losuj_pytanie(20,22); //Losuj pytania 20 pytań z puli 22 krajów
        for (i = 0; i < 20; i++) { losuj_odp(i, 4,22); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sAmerykaPLN) + " 1/20"); //wyświetlamy licznik

        WyswietlFlage();

        // Sets row 0's four names on the buttons and routes their clicks to onClick.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }


    /**
     * Builds a 20-question quiz from the 54 African countries, the only pool that fills every slot
     * of Pytania and Odpowiedzi.
     */
    public void wybranoAfryka() {
        int i;
        ile_pytan = 20;
        licznik = 0;
        for (i = 0; i < 20; i++) { //Czyścimy wylosowane pytania i odpowiedzi
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }

        PrzypiszDlaAfryki();
        losuj_pytanie(20,54); //Losuj pytania 20 pytań z puli 54 krajów
        for (i = 0; i < 20; i++) { losuj_odp(i, 4,54); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sAfryka) + " 1/20"); //wyświetlamy licznik

        WyswietlFlage();

        // Sets row 0's four names on the buttons and routes their clicks to onClick.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }

    /**
     * Fills indices 0 to 13 (14 countries), the pool behind the "Australia" key.
     */
    public void PrzypiszDlaOceanii() {
        Odpowiedzi[0] = getResources().getString(R.string.Australia);
        Odpowiedzi[1] = getResources().getString(R.string.Fiji);
        Odpowiedzi[2] = getResources().getString(R.string.Kiribati);
        Odpowiedzi[3] = getResources().getString(R.string.Mikronezja);
        Odpowiedzi[4] = getResources().getString(R.string.Nauru);
        Odpowiedzi[5] = getResources().getString(R.string.NowaZelandia);
        Odpowiedzi[6] = getResources().getString(R.string.Palau);
        Odpowiedzi[7] = getResources().getString(R.string.PapuaNowaGwinea);
        Odpowiedzi[8] = getResources().getString(R.string.Samoa);
        Odpowiedzi[9] = getResources().getString(R.string.Tonga);
        Odpowiedzi[10] = getResources().getString(R.string.Tuvalu);
        Odpowiedzi[11] = getResources().getString(R.string.Vanuatu);
        Odpowiedzi[12] = getResources().getString(R.string.WyspyMarshalla);
        Odpowiedzi[13] = getResources().getString(R.string.WyspySalomona);

        // Drawable names, aligned by index with the names above.
        Pytania[0]="australia";
        Pytania[1]="fidzi";
        Pytania[2]="kiribati";
        Pytania[3]="micronesia";
        Pytania[4]="nauru";
        Pytania[5]="zelandia";
        Pytania[6]="palau";
        Pytania[7]="papua";
        Pytania[8]="samoa";
        Pytania[9]="tonga";
        Pytania[10]="tuvalu";
        Pytania[11]="vanuatu";
        Pytania[12]="marshala";
        Pytania[13]="salomona";
    }

    /**
     * Builds a quiz that asks all 14 countries once each, in random order. With a pool of 14,
     * losuj_pytanie uses the smaller repeat limit of 2. The title takes its total from ile_pytan
     * rather than a fixed number.
     */
    public void wybranoAustralia() {
        int i;
        licznik = 0;
        ile_pytan = 14;
        for (i = 0; i < 14; i++) {//Czyścimy wylosowane pytania i odpowiedzi
            nr_pytania[i][0] = -1;
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }
        PrzypiszDlaOceanii();
        losuj_pytanie(14,14); //Losuj 14 pytań
        for (i = 0; i < 14; i++) { losuj_odp(i, 4,14); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sAustralia) + " 1/" + Integer.toString(ile_pytan)); //wyświetlamy licznik

        WyswietlFlage();

        // Sets row 0's four names on the buttons and routes their clicks to onClick.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }

    /**
     * Fills all 54 indices, the largest pool and the one the array sizes are built for.
     */
    public void PrzypiszDlaAfryki() {
        Odpowiedzi[0] = getResources().getString(R.string.Algieria);
        Odpowiedzi[1] = getResources().getString(R.string.Angola);
        Odpowiedzi[2] = getResources().getString(R.string.Benin);
        Odpowiedzi[3] = getResources().getString(R.string.Botswana);
        Odpowiedzi[4] = getResources().getString(R.string.BurkinaFaso);
        Odpowiedzi[5] = getResources().getString(R.string.Burundi);
        Odpowiedzi[6] = getResources().getString(R.string.Czad);
        Odpowiedzi[7] = getResources().getString(R.string.DRKonga);
        Odpowiedzi[8] = getResources().getString(R.string.Dzibuti);
        Odpowiedzi[9] = getResources().getString(R.string.Egipt);
        Odpowiedzi[10] = getResources().getString(R.string.Erytrea);
        Odpowiedzi[11] = getResources().getString(R.string.Etiopia);
        Odpowiedzi[12] = getResources().getString(R.string.Gabon);
        Odpowiedzi[13] = getResources().getString(R.string.Gambia);
        Odpowiedzi[14] = getResources().getString(R.string.Ghana);
        Odpowiedzi[15] = getResources().getString(R.string.Gwinea);
        Odpowiedzi[16] = getResources().getString(R.string.GwineaBissau);
        Odpowiedzi[17] = getResources().getString(R.string.GwineaRownikowa);
        Odpowiedzi[18] = getResources().getString(R.string.Kamerun);
        Odpowiedzi[19] = getResources().getString(R.string.Kenia);
        Odpowiedzi[20] = getResources().getString(R.string.Komory);
        Odpowiedzi[21] = getResources().getString(R.string.Kongo);
        Odpowiedzi[22] = getResources().getString(R.string.Lesotho);
        Odpowiedzi[23] = getResources().getString(R.string.Liberia);
        Odpowiedzi[24] = getResources().getString(R.string.Libia);
        Odpowiedzi[25] = getResources().getString(R.string.Madagaskar);
        Odpowiedzi[26] = getResources().getString(R.string.Malawi);
        Odpowiedzi[27] = getResources().getString(R.string.Mali);
        Odpowiedzi[28] = getResources().getString(R.string.Maroko);
        Odpowiedzi[29] = getResources().getString(R.string.Mauretania);
        Odpowiedzi[30] = getResources().getString(R.string.Mauritius);
        Odpowiedzi[31] = getResources().getString(R.string.Mozambik);
        Odpowiedzi[32] = getResources().getString(R.string.Namibia);
        Odpowiedzi[33] = getResources().getString(R.string.Niger);
        Odpowiedzi[34] = getResources().getString(R.string.Nigeria);
        Odpowiedzi[35] = getResources().getString(R.string.RPA);
        Odpowiedzi[36] = getResources().getString(R.string.RSafrykanska);
        Odpowiedzi[37] = getResources().getString(R.string.RZPrzyladka);
        Odpowiedzi[38] = getResources().getString(R.string.Rwanda);
        Odpowiedzi[39] = getResources().getString(R.string.Senegal);
        Odpowiedzi[40] = getResources().getString(R.string.Seszele);
        Odpowiedzi[41] = getResources().getString(R.string.SierraLeone);
        Odpowiedzi[42] = getResources().getString(R.string.Somalia);
        Odpowiedzi[43] = getResources().getString(R.string.Suazi);
        Odpowiedzi[44] = getResources().getString(R.string.Sudan);
        Odpowiedzi[45] = getResources().getString(R.string.SudanPoludniowy);
        Odpowiedzi[46] = getResources().getString(R.string.Tanzania);
        Odpowiedzi[47] = getResources().getString(R.string.Togo);
        Odpowiedzi[48] = getResources().getString(R.string.Tunezja);
        Odpowiedzi[49] = getResources().getString(R.string.Uganda);
        Odpowiedzi[50] = getResources().getString(R.string.WKS);
        Odpowiedzi[51] = getResources().getString(R.string.WSTiK);
        Odpowiedzi[52] = getResources().getString(R.string.Zambia);
        Odpowiedzi[53] = getResources().getString(R.string.Zimbabwe);

        // Drawable names, aligned by index with the names above.
        Pytania[0]="algieria";
        Pytania[1]="angola";
        Pytania[2]="benin";
        Pytania[3]="botswana";
        Pytania[4]="burkinafaso";
        Pytania[5]="burundi";
        Pytania[6]="czad";
        Pytania[7]="republikakonga";
        Pytania[8]="djibouti";
        Pytania[9]="egipt";
        Pytania[10]="eritrea";
        Pytania[11]="ethiopia";
        Pytania[12]="gabon";
        Pytania[13]="gambia";
        Pytania[14]="ghana";
        Pytania[15]="guinea";
        Pytania[16]="guineabissau";
        Pytania[17]="equatorialguinea";
        Pytania[18]="kamerun";
        Pytania[19]="kenya";
        Pytania[20]="komory";
        Pytania[21]="kongo";
        Pytania[22]="lesotho";
        Pytania[23]="liberia";
        Pytania[24]="libya";
        Pytania[25]="madagascar";
        Pytania[26]="malawi";
        Pytania[27]="mali";
        Pytania[28]="morocco";
        Pytania[29]="mauritania";
        Pytania[30]="mauritius";
        Pytania[31]="mozambique";
        Pytania[32]="namibia";
        Pytania[33]="niger";
        Pytania[34]="nigeria";
        Pytania[35]="southafrica";
        Pytania[36]="srodkowaafryka";
        Pytania[37]="verde";
        Pytania[38]="rwanda";
        Pytania[39]="senegal";
        Pytania[40]="seychelles";
        Pytania[41]="sierraleone";
        Pytania[42]="somalia";
        Pytania[43]="swaziland";
        Pytania[44]="sudan";
        Pytania[45]="southsudan";
        Pytania[46]="tanzania";
        Pytania[47]="togo";
        Pytania[48]="tunisia";
        Pytania[49]="uganda";
        Pytania[50]="wks";
        Pytania[51]="tome";
        Pytania[52]="zambia";
        Pytania[53]="zimbabwe";
    }

    /**
     * Fills indices 0 to 12 (13 countries), the smallest pool.
     */
    public void PrzypiszDlaAmerykiPLD() {
        Odpowiedzi[0] = getResources().getString(R.string.Argentyna);
        Odpowiedzi[1] = getResources().getString(R.string.Boliwia);
        Odpowiedzi[2] = getResources().getString(R.string.Brazylia);
        Odpowiedzi[3] = getResources().getString(R.string.Chile);
        Odpowiedzi[4] = getResources().getString(R.string.Ekwador);
        Odpowiedzi[5] = getResources().getString(R.string.Gujana);
        Odpowiedzi[6] = getResources().getString(R.string.Kolumbia);
        Odpowiedzi[7] = getResources().getString(R.string.Paragwaj);
        Odpowiedzi[8] = getResources().getString(R.string.Peru);
        Odpowiedzi[9] = getResources().getString(R.string.Surinam);
        Odpowiedzi[10] = getResources().getString(R.string.TiTobago);
        Odpowiedzi[11] = getResources().getString(R.string.Urugwaj);
        Odpowiedzi[12] = getResources().getString(R.string.Wenezuela);

        // Drawable names, aligned by index with the names above.
        Pytania[0]="argentyna";
        Pytania[1]="boliwia";
        Pytania[2]="brazylia";
        Pytania[3]="chile";
        Pytania[4]="ekwador";
        Pytania[5]="guyana";
        Pytania[6]="kolumbia";
        Pytania[7]="paragwaj";
        Pytania[8]="peru";
        Pytania[9]="surinami";
        Pytania[10]="tobago";
        Pytania[11]="urugwaj";
        Pytania[12]="wenezuela";
    }

    /**
     * Builds a quiz that asks all 13 countries once each, in random order. Each question still
     * needs three distinct wrong answers from the remaining 12, minus those excluded by losuj_odp.
     */
    public void wybranoAmerykaPLD() {
        int i;
        ile_pytan = 13;
        licznik = 0;
        for (i = 0; i < 13; i++) { //Czyścimy wylosowane pytania i odpowiedzi
            for (int ii = 0; ii < 5; ii++) {
                nr_pytania[i][ii] = -1;
            }
        }

        PrzypiszDlaAmerykiPLD();
        losuj_pytanie(13,13); //Losuj 13 pytań z puli 13 krajów
        for (i = 0; i < 13; i++) { losuj_odp(i, 4,13); } //losujemy odpowiedzi

        TextView tv_enter = findViewById(R.id.tvTitleLicz);
        tv_enter.setText(getResources().getString(R.string.sAmerykaPLD) + " 1/13"); //wyświetlamy licznik

        WyswietlFlage();

        // Sets row 0's four names on the buttons and routes their clicks to onClick.
        Button btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        Button btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        Button btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        Button btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }


    /**
     * Shows the flag for question licznik by looking up its Pytania name among this package's
     * drawable resources. getIdentifier returns 0 for an unknown name, and getDrawable then
     * throws, so every Pytania entry must match a drawable file name.
     */
    private void WyswietlFlage() {
        iv_flaga = findViewById(R.id.ivFlaga);
        int id = getResources().getIdentifier(Pytania[nr_pytania[licznik][0]], "drawable", getPackageName());
        Drawable obraz = getResources().getDrawable(id);
        iv_flaga.setImageDrawable(obraz);
    }


    /**
     * Draws il_pytan distinct flags from pool indices 0 to il_krajow-1 and puts each correct name
     * in a random button slot. It requires il_pytan ≤ il_krajow, or the redraw loop for a later
     * question never finds an unused index. It also requires il_pytan ≤ 20, the number of rows in
     * nr_pytania. Example: with 14 of 14, the last question has one index left and redraws until
     * that index comes up.
     */
    public void losuj_pytanie(int il_pytan, int il_krajow) {
        int los=0,los2=0,powtorzenia=0;
        int limit = 2;
        String status = "jest";
        // Pools of more than 17 countries allow 4 repeated-slot hits instead of 2. Of the pools
        // used here, only the 14 and 13 country pools get 2.
        if (il_krajow > 17 ) limit = 4;

        for (int i=0;i<il_pytan;i++) {
            // The == comparisons work because check returns one of these same string literals,
            // which Java interns. Any status value must come from those literals.
            while (status == "jest") {
                los = r.nextInt(il_krajow);
                // check only looks at rows before i, so earlier questions block an index but the
                // current row's old contents do not.
                status = check(nr_pytania,los,i);
                if (status == "nie ma") {
                    nr_pytania[i][0]=los;
                    Boolean war = false;
                    // Losujemy pozycję poprawnej odpowiedzi (A-D), ograniczając powtórzenia poprzedniej pozycji
                    while (!war)  {
                        los2 = r.nextInt(4) + 1;
                        // powtorzenia counts every draw that hits the previous slot, rejected ones
                        // included, and is never reset during the quiz. Once it passes limit, the
                        // correct answer never again lands in the same slot as in the previous
                        // question. Example with limit 2: the first two such hits are accepted,
                        // and the third and later ones are redrawn.
                        if (los2 == poprzedni_los) powtorzenia++;
                        if (los2 != poprzedni_los || powtorzenia <= limit) war = true;
                    }
                    // Kept across questions, so the next draw compares against this slot.
                    poprzedni_los = los2;
                    // The correct index goes both in column 0 and in the chosen slot. losuj_odp
                    // then sees that slot as filled, and check_odp keeps the index from being
                    // drawn again as a wrong answer.
                    nr_pytania[i][los2] = los;
                    Poprawna_odp[i]=Odpowiedzi[los];
                }
            }
            // Reset so the while loop runs again for the next question, since status is "nie ma"
            // when the loop exits.
            status = "jest";
        }
    }

    /**
     * Returns "jest" when any of rows 0 to x-1 already shows los as its flag, and "nie ma"
     * otherwise. With x = 0 nothing is checked and the result is "nie ma". Example: if rows 0 and
     * 1 show 3 and 7, los 7 gives "jest".
     */
    public static String check(int[][] arr, int los,int x) {
        String status="nie ma";
        for (int i=0;i<x;i++) {
            if (arr[i][0] == los) status = "jest";
        }
        return status;
    }


    /**
     * Fills every answer slot of row pytanie that is still -1 with a pool index below ilosc. The
     * index must not already be in slots 1 to odp or in poprzedni_los_odpABCD. This must run after
     * losuj_pytanie has placed the correct index. Because the three entries are overwritten in
     * turn, the first new distractor avoids all three of the previous question's, the second
     * avoids the last two, and the third avoids only the last.
     */
    public void losuj_odp(int pytanie, int odp,int ilosc) {
        int los_x=0, licz=0;
        String status="jest";
        for (int ii=1; ii<=odp;ii++ ) {
            if (nr_pytania[pytanie][ii] == -1) {
                // Redraws until the index is free. This ends as long as the pool has more indices
                // than the at most six excluded ones, and the smallest pool here has 13.
                while (status=="jest") {
                    los_x = r.nextInt(ilosc);
                    status = check_odp(pytanie, nr_pytania, los_x, poprzedni_los_odpABCD,odp);
                }
                if (status=="nie ma") {
                    nr_pytania[pytanie][ii] = los_x;
                    // licz counts fills in this call. The row must arrive with exactly one filled
                    // slot, the correct answer, so licz reaches at most 2 here. With more empty
                    // slots it would run past the three entries of poprzedni_los_odpABCD and the
                    // store would throw.
                    poprzedni_los_odpABCD[licz] = los_x;
                    licz++;
                }
                // Reset so the next empty slot enters the redraw loop again.
                status="jest";
            }
        }
    }

    /**
     * Returns "jest" if los already appears in slots 1 to ile of the row, or in any of the three
     * entries of porownanie. Empty slots hold -1 and never match a drawn index, which is always 0
     * or more. The porownanie test does not depend on i, so it is repeated unchanged for each
     * slot.
     */
    public static String check_odp(int pytanie,int[][] arr, int los,int[] porownanie,int ile) {
        String status="nie ma";
        for (int i=1;i<=ile;i++) {
            if (arr[pytanie][i] == los || porownanie[0] == los || porownanie[1] == los || porownanie[2] == los) status = "jest";
        }
        return status;
    }

    /**
     * Sets odpowiedz to true when button A's text equals the current correct name. It never sets
     * it to false, so onClick must reset it first. The licznik guard stops reads past the drawn
     * questions.
     */
    void Spr_odpA() {
        if (licznik < ile_pytan) {
            btn_odp_A = findViewById(R.id.btnOdpA);
            String odp = Poprawna_odp[licznik];
            if (btn_odp_A.getText().toString().equals(odp)) odpowiedz = true;
        }
    }

    /**
     * Same check as Spr_odpA, for button B.
     */
    void Spr_odpB() {
        if (licznik < ile_pytan) {
            btn_odp_B = findViewById(R.id.btnOdpB);
            String odp = Poprawna_odp[licznik];
            if (btn_odp_B.getText().toString().equals(odp)) odpowiedz = true;
        }
    }

    /**
     * Same check as Spr_odpA, for button C.
     */
    void Spr_odpC() {
        if (licznik < ile_pytan) {
            btn_odp_C = findViewById(R.id.btnOdpC);
            String odp = Poprawna_odp[licznik];
            if (btn_odp_C.getText().toString().equals(odp)) odpowiedz = true;
        }
    }

    /**
     * Same check as Spr_odpA, for button D.
     */
    void Spr_odpD() {
        if (licznik < ile_pytan) {
            btn_odp_D = findViewById(R.id.btnOdpD);
            String odp = Poprawna_odp[licznik];
            if (btn_odp_D.getText().toString().equals(odp)) odpowiedz = true;
        }
    }

    /**
     * Moves to the next question. It clears the wrong-click mark, restores all button colours to
     * black, then either shows the new question or, after the last one, ends the quiz. Example: in
     * a 20-question quiz, the right click on question 20 raises licznik to 20 and calls
     * pZakonczTest.
     */
    public void Nastepny() {
        odp_zla=false;
        licznik++;
        // The button fields are fetched here because the branch below uses them to show the new
        // answers.
        btn_odp_A = findViewById(R.id.btnOdpA); btn_odp_A.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_B = findViewById(R.id.btnOdpB); btn_odp_B.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_C = findViewById(R.id.btnOdpC); btn_odp_C.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_D = findViewById(R.id.btnOdpD); btn_odp_D.setTextColor(getResources().getColor(R.color.czarny));

        // The title shows licznik+1 because licznik is zero-based, so after the first question it
        // reads "... 2/20".
        if (licznik < ile_pytan) {
            TextView tv_enter = findViewById(R.id.tvTitleLicz);
            if (wyborTestuKontynent.equals("Afryka")) tv_enter.setText(getResources().getString(R.string.sAfryka)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));
            else if (wyborTestuKontynent.equals("Australia")) tv_enter.setText(getResources().getString(R.string.sAustralia)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));
            else if (wyborTestuKontynent.equals("Azja")) tv_enter.setText(getResources().getString(R.string.sAzja)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));
            else if (wyborTestuKontynent.equals("AmerykaPLN")) tv_enter.setText(getResources().getString(R.string.sAmerykaPLN)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));
            else if (wyborTestuKontynent.equals("AmerykaPLD")) tv_enter.setText(getResources().getString(R.string.sAmerykaPLD)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));
            else if (wyborTestuKontynent.equals("Europa")) tv_enter.setText(getResources().getString(R.string.sEuropa)+" " + Integer.toString(licznik+1) + "/" + Integer.toString(ile_pytan));

            WyswietlFlage();

            btn_odp_A.setOnClickListener(this);
            btn_odp_A.setText(Odpowiedzi[nr_pytania[licznik][1]]);
            btn_odp_B.setOnClickListener(this);
            btn_odp_B.setText(Odpowiedzi[nr_pytania[licznik][2]]);
            btn_odp_C.setOnClickListener(this);
            btn_odp_C.setText(Odpowiedzi[nr_pytania[licznik][3]]);
            btn_odp_D.setOnClickListener(this);
            btn_odp_D.setText(Odpowiedzi[nr_pytania[licznik][4]]);
        } else {
            pZakonczTest();
        }
    }

    /**
     * Handles the four answer buttons the same way. A right click scores a point only if this
     * question had no wrong click, then advances. Every wrong click adds to the wrong count, even
     * on an already red button, turns that button red and keeps the question. Example: wrong,
     * wrong, right gives 0 good and 2 wrong for that question.
     */
    @Override
	public void onClick(View v) {
        if (licznik < ile_pytan) {
            switch (v.getId()) {
                case R.id.btnKoniec:
                    FlagiActivity.this.finish();
                    break;
                case R.id.btnOdpA:
                    // Reset first, because Spr_odpA only ever sets it to true.
                    odpowiedz = false;
                    Spr_odpA();
                    if (odpowiedz) {
                        if (!odp_zla) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    }
                    else {
                        odp_bledna++;
                        // Marks the question so a later right click earns no point.
                        odp_zla=true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_A = findViewById(R.id.btnOdpA);
                        btn_odp_A.setTextColor(getResources().getColor(R.color.czerwony));
                    }
                    break;
                case R.id.btnOdpB:
                    // Reset first, because Spr_odpB only ever sets it to true.
                    odpowiedz = false;
                    Spr_odpB();
                    if (odpowiedz){
                        if (!odp_zla) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    }
                    else {
                        odp_bledna++;
                        odp_zla=true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_B = findViewById(R.id.btnOdpB);
                        btn_odp_B.setTextColor(getResources().getColor(R.color.czerwony));
                    }
                    break;
                case R.id.btnOdpC:
                    // Reset first, because Spr_odpC only ever sets it to true.
                    odpowiedz = false;
                    Spr_odpC();
                    if (odpowiedz){
                        if (!odp_zla) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    }
                    else {
                        odp_bledna++;
                        odp_zla=true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_C = findViewById(R.id.btnOdpC);
                        btn_odp_C.setTextColor(getResources().getColor(R.color.czerwony));
                    }
                    break;
                case R.id.btnOdpD:
                    // Reset first, because Spr_odpD only ever sets it to true.
                    odpowiedz = false;
                    Spr_odpD();
                    if (odpowiedz){
                        if (!odp_zla) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    }
                    else {
                        odp_bledna++;
                        odp_zla=true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_D = findViewById(R.id.btnOdpD);
                        btn_odp_D.setTextColor(getResources().getColor(R.color.czerwony));
                    }
                    break;
            }
        }
	}

    /**
     * Shows the final results in a dialog that back cannot dismiss, computes and saves the score,
     * and offers one button that leaves the quiz. It is reached from Nastepny after the last
     * question or from the timer's onFinish.
     */
    public void pZakonczTest() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.activity_dialog_test_wynik);
        dialog.setCancelable(false);
        Button btn_koniec = dialog.findViewById(R.id.btnKoniec);

        TextView tv_dobre = dialog.findViewById(R.id.tvLiczDobreEnd);
        tv_dobre.setText(String.valueOf(odp_dobra));

        TextView tv_zle = dialog.findViewById(R.id.tvLiczZleEnd);
        tv_zle.setText(String.valueOf(odp_bledna));

        TextView tv_procent = dialog.findViewById(R.id.tvProcent);
        // Percentage of all questions answered right on the first try; questions left unanswered
        // at timeout count as misses. The float cast keeps the division from truncating. Example:
        // 15 of 20 shows "75".
        tv_procent.setText( String.format("%2.0f",(float)odp_dobra/ile_pytan * 100));

        // Each good answer is worth 100 and each wrong click costs 25, floored at 0. Example: 15
        // good and 8 wrong give 1500 - 200 = 1300, while 1 good and 6 wrong give 0 instead of -50.
        wynik = odp_dobra*100 - odp_bledna*25;
        if (wynik < 0) wynik=0;
        TextView tv_wynik = dialog.findViewById(R.id.tvWynik);
        tv_wynik.setText(String.format("%2.0f",wynik)+" "+getResources().getString(R.string.pkt));

        // Stops the countdown so a later onFinish cannot open a second result dialog. When called
        // from onFinish itself, this has no further effect.
        countDownTimer.cancel();
        // Must follow the computation of wynik, since zapiszDane compares and stores it.
        zapiszDane();

        dialog.show();

        btn_koniec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // Shows the interstitial only if it finished loading, then closes the quiz either
                // way.
                if(mInterstitial.isLoaded()) mInterstitial.show();
                FlagiActivity.this.finish();
            }
        });
    }

    /**
     * Asks the player to confirm leaving. Yes shows the interstitial if it is ready and finishes.
     * No closes the dialog, and the quiz continues with the countdown still running.
     * setCancelable(false) forces one of the two choices.
     */
    public void boxEnd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sWyjscie)).setMessage(getResources().getString(R.string.sCzwyjscie))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id)
                            {
                                if(mInterstitial.isLoaded()) mInterstitial.show();
                                FlagiActivity.this.finish();
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.sNie),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int id)
                            {
                                dialog.cancel();
                            }
                        });

        AlertDialog dialogKoniec = builder.create();
        dialogKoniec.show();
    }



    /**
     * Reads the continent key from the launching Intent's "szyfr" extra. The Intent must carry
     * extras, because getExtras returns null otherwise. The key must be one of the six values that
     * onCreate compares against.
     */
    public  void Odbieranie() {
        Bundle extras = getIntent().getExtras();
        wyborTestuKontynent = extras.getString("szyfr");
    }


    /**
     * A non-static inner class, so its callbacks can update txtCzas and end the quiz on this
     * activity.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // Sets the clock to zero and ends the quiz early. The result then counts every
            // unanswered question as a miss in the percentage.
            FlagiActivity.this.txtCzas.setText("00:00");
            countDownTimer.cancel();
            pZakonczTest();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 59999 ms left shows " 00:59".
            txtCzas.setText(CzasZmiana(millisUntilFinished/1000));
        }
    }

}
