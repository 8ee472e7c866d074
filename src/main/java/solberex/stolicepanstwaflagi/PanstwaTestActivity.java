/*
 * Runs a timed multiple-choice quiz in which each question shows a capital and four buttons with
 * country names, exactly one of them right. onCreate reads the chosen set from the launching
 * intent's "szyfr" extra and loads the time limit and the best scores from the "klucz"
 * preferences. A wybrano method then fills the parallel Pytania/Odpowiedzi arrays, draws question
 * and answer indices into nr_pytania through losuj_pytanie and losuj_odp, and shows the first
 * question. Taps reach onClick, which compares the tapped label with Poprawna_odp, updates the
 * counters and calls Nastepny to advance. pZakonczTest runs after the last question or when the
 * countdown ends; it shows the result dialog and saves the score if it beats the stored best.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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

/**
 * Registers itself as the click listener of the four answer buttons, so onClick dispatches by view
 * id. An inner CountDownTimer subclass drives the on-screen clock.
 */
public class PanstwaTestActivity extends Activity implements View.OnClickListener {

    /**
     * Loaded once in onCreate. It is shown only if isLoaded() reports true, from the result
     * dialog's button or the back confirmation's positive button, and both paths finish the
     * activity either way.
     */
    private InterstitialAd mInterstitial;

    /**
     * Set true by onPause and never reset, so onResume starts the countdown only on the first
     * resume after onCreate. onPause does not cancel the timer, so it keeps counting while the
     * activity is hidden. Calling start again would restart it from the full startTime.
     */
    public Boolean reklama = false;
    /**
     * Questions answered right with no earlier wrong tap on that question. A question that had a
     * wrong tap before the right one adds nothing here.
     */
    private int odp_dobra = 0;
    /**
     * Counts every wrong tap, so one question can add several. Each one costs 25 points in
     * pZakonczTest.
     */
    private int odp_bledna = 0;
    /**
     * Set key read from the intent. It selects the branch in onCreate, Nastepny and zapiszDane,
     * and any value other than the six compared strings matches no branch.
     */
    private String wyborTestuKontynent = "";
    /**
     * Questions in this run: 20 for Afryka, Azja, AmerykaPLN and Europa, 14 for Australia, 13 for
     * AmerykaPLD. It bounds licznik in onClick, the Spr_odp methods and Nastepny, and is the
     * divisor of the percentage.
     */
    private int ile_pytan = 0;
    /**
     * Capital name per index, shown as the question text. The size 54 holds the largest set,
     * Afryka (0–53). Smaller sets leave the upper entries null, and draws never reach them because
     * each draw range equals the set's size.
     */
    private String[] Pytania = new String[54];
    /**
     * Country name per index, on the same index as its capital in Pytania. Button labels and
     * Poprawna_odp entries are taken from here.
     */
    private String[] Odpowiedzi = new String[54];
    /**
     * Text of the right country for each question row, written by losuj_pytanie. Answers are
     * judged by comparing a button's label to this text rather than by index. 20 entries cover the
     * longest run.
     */
    private String[] Poprawna_odp = new String[20];
    /**
     * One row per question. Column 0 holds the Pytania index asked, and columns 1–4 hold the
     * Odpowiedzi indices shown on buttons A–D. -1 marks an empty answer column: losuj_pytanie puts
     * the right index in one random column, and losuj_odp fills the other three with distractors.
     */
    private int[][] nr_pytania = new int[20][5];
    /**
     * True once the current question has had a wrong tap. It stops odp_dobra from being credited
     * when the right button is tapped later, and Nastepny clears it.
     */
    Boolean odp_zla = false;
    private Button btn_odp_A;
    private Button btn_odp_B;
    private Button btn_odp_C;
    private Button btn_odp_D;
    /**
     * Scratch result of one tap. onClick sets it false, and the matching Spr_odp method sets it
     * true only on a label match.
     */
    Boolean odpowiedz;
    /**
     * Zero-based index of the question on screen. Nastepny increments it, and once it equals
     * ile_pytan onClick ignores every tap.
     */
    private int licznik = 0;
    /**
     * Final points, computed in pZakonczTest and compared with wynik_poprzedni in zapiszDane.
     */
    private float wynik = 0;
    /**
     * Answer column (1–4) of the previous question's right answer. It starts at 0, which no draw
     * produces, so the first question can never count as a repeat.
     */
    private int poprzedni_los = 0;
    /**
     * One Random instance serves the question draws, the answer-column draws and the distractor
     * draws.
     */
    private Random r = new Random();
    /**
     * The three distractor indices written by the latest losuj_odp call, in column order.
     * check_odp rejects any candidate found here.
     */
    public int[] poprzedni_los_odpABCD = new int[3];
    private TextView tv_licz_dobre;
    private TextView tv_licz_bledne;
    /**
     * Time limit in minutes read from preferences, default 10. onCreate overwrites it in place
     * with the same limit in seconds.
     */
    private float czas = 10;//w minutach
    /**
     * Countdown length in milliseconds, recomputed in onCreate from czas. The initial value equals
     * 10 minutes.
     */
    private long startTime = 600000;//czas startowy w ms
    private TextView txtCzas;
    private CountDownTimer countDownTimer;
    /**
     * Set at the end of onCreate, after countDownTimer exists, so onResume never calls start on a
     * timer that was not built.
     */
    private boolean czasStart = false;
    /**
     * Handle to the "klucz" preferences, opened in odczytajDanePanstwa and reused by zapiszDane
     * for its edit.
     */
    private SharedPreferences dane_zpliku;
    /**
     * Tick spacing for the timer, so onTick refreshes the clock once per second.
     */
    private final long interval = 1000; //1 sekunda
    private AdView mAdView;

    /**
     * Stored best score for the chosen set, copied in onCreate from the matching wynik_ field.
     * zapiszDane writes only when the new score is strictly higher.
     */
    private float wynik_poprzedni = 0;
    /**
     * Best scores per set as read from preferences. Each defaults to 0 when its key is absent, so
     * any positive score is saved on a first run.
     */
    private float wynik_afryka = 0;
    private float wynik_australia = 0;
    private float wynik_azja = 0;
    private float wynik_amerykaPLN = 0;
    private float wynik_amerykaPLD = 0;
    private float wynik_europa = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panstwa_test);
        // Odbieranie must run before the branch below, because wyborTestuKontynent stays empty
        // until it reads the extra. odczytajDanePanstwa must also run first, so that the wynik_
        // fields and czas hold stored values when they are used.
        Odbieranie();
        odczytajDanePanstwa();

        // Each branch copies the stored best for its set and builds the question list. A set key
        // matching none of the six branches draws no questions.
        if (wyborTestuKontynent.equals("Afryka")){
            wynik_poprzedni = wynik_afryka;
            wybranoAfryka();
        }
        else if (wyborTestuKontynent.equals("Australia")){
            wynik_poprzedni = wynik_australia;
            wybranoAustralia();
        }
        else if (wyborTestuKontynent.equals("Azja")){
            wynik_poprzedni = wynik_azja;
            wybranoAzja();
        }
        else if (wyborTestuKontynent.equals("AmerykaPLN")){
            wynik_poprzedni = wynik_amerykaPLN;
            wybranoAmerykaPLN();
        }
        else if (wyborTestuKontynent.equals("AmerykaPLD")){
            wynik_poprzedni = wynik_amerykaPLD;
            wybranoAmerykaPLD();
        }
        else if (wyborTestuKontynent.equals("Europa")){
            wynik_poprzedni = wynik_europa;
            wybranoEuropa();
        }


        // A stored limit of 0 falls back to 10 minutes.
        if (czas == 0)
            czas = 10;
        // Minutes become seconds here, then whole milliseconds. The long cast truncates the
        // seconds before the multiply: czas 10 gives 600 s and 600000 ms, and 0.51 minutes gives
        // 30.6 s, cast to 30, then 30000 ms.
        czas = czas * 60;
        startTime = (long) czas * 1000;
        // Created but not started here; onResume starts it.
        countDownTimer = new PanstwaTestActivity.MyCountDownTimer(startTime, interval);
        txtCzas = this.findViewById(R.id.tvCzasDoKonca);
        // Shows the full limit before the first tick. For example, 600 s is shown by CzasZmiana as
        // " 10:00".
        txtCzas.setText(String.valueOf(CzasZmiana(startTime / 1000)));
        czasStart = true;

        mAdView = findViewById(R.id.ad);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads asynchronously; onResume, onPause and onDestroy forward the lifecycle
        // to it.
        mAdView.loadAd(adRequest);

        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdUnitId(getResources().getString(R.string.ADInterID));
        AdRequest adRequestII = new AdRequest.Builder().build();
        // The interstitial starts loading now so that it may be ready when the test ends or the
        // user leaves.
        mInterstitial.loadAd(adRequestII);

    }//onCreate

    /**
     * Saves wynik under the selected set's key only when it beats the stored best; equal or lower
     * scores leave preferences untouched. The key names match those read in odczytajDanePanstwa.
     * commit writes synchronously, so the value is on disk before the result dialog appears.
     */
    private void zapiszDane() {
        if (wynik > wynik_poprzedni) {
            SharedPreferences.Editor editor = dane_zpliku.edit();
            if (wyborTestuKontynent.equals("Afryka"))
                editor.putFloat("afrykaPanstwa", wynik);
            else if (wyborTestuKontynent.equals("Australia"))
                editor.putFloat("australiaPanstwa", wynik);
            else if (wyborTestuKontynent.equals("Azja"))
                editor.putFloat("azjaPanstwa", wynik);
            else if (wyborTestuKontynent.equals("AmerykaPLN"))
                editor.putFloat("amerykaPLNPanstwa", wynik);
            else if (wyborTestuKontynent.equals("AmerykaPLD"))
                editor.putFloat("amerykaPLDPanstwa", wynik);
            else if (wyborTestuKontynent.equals("Europa"))
                editor.putFloat("europaPanstwa", wynik);
            editor.commit();
        }
    }
    /**
     * Opens the private "klucz" preferences and keeps the handle for zapiszDane. It reads the time
     * limit (default 10) and the six best scores (default 0).
     */
    private void odczytajDanePanstwa() {
        dane_zpliku = getSharedPreferences("klucz", Context.MODE_PRIVATE);
        czas = dane_zpliku.getFloat("kluczCzas", 10);

        wynik_afryka = dane_zpliku.getFloat("afrykaPanstwa", 0);
        wynik_australia = dane_zpliku.getFloat("australiaPanstwa", 0);
        wynik_azja = dane_zpliku.getFloat("azjaPanstwa", 0);
        wynik_amerykaPLN = dane_zpliku.getFloat("amerykaPLNPanstwa", 0);
        wynik_amerykaPLD = dane_zpliku.getFloat("amerykaPLDPanstwa", 0);
        wynik_europa = dane_zpliku.getFloat("europaPanstwa", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The countdown starts only on the first resume. reklama turns true on every pause and
        // stays true, so coming back from an ad or another app does not call start again, which
        // would restart the full time.
        if (reklama == false) {
            if (czasStart == true) {
                countDownTimer.start();
            }
        }
        mAdView.resume();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so Back never leaves directly; boxEnd asks for confirmation first.
        boxEnd();
    }
    @Override
    public void onPause() {
        // Set before the pause completes, so the next onResume skips starting the timer.
        reklama = true;
        mAdView.pause();
        super.onPause();
    }
    @Override
    public void onDestroy() {
        // Cancels the countdown so that onFinish cannot open the result dialog after the activity
        // is gone.
        countDownTimer.cancel();
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Inner class, so its callbacks can update txtCzas and call pZakonczTest on the enclosing
     * activity.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long startTime, long interval) {
            super(startTime, interval);
        }

        @Override
        public void onFinish() {
            // The test ends with whatever has been answered. pZakonczTest divides by ile_pytan, so
            // unanswered questions lower the percentage.
            txtCzas.setText("00:00");
            countDownTimer.cancel();
            pZakonczTest();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates: 59999 ms remaining becomes 59 s and shows " 00:59".
            txtCzas.setText(CzasZmiana(millisUntilFinished / 1000));
        }
    }

    /**
     * Formats a count of seconds as mm:ss behind a sign character, a space for positive values and
     * "-" for negative ones. Zero returns "00:00" with no prefix. Whole hours are dropped by the
     * modulo, so 3725 gives 125 and then " 02:05", and -75 gives "-01:15".
     */
    public String CzasZmiana(long val) {
        String sRet = "00:00";
        String sZnak = " ";
        if (val < 0)
            sZnak = "-";

        // Takes the absolute value once the sign character has been chosen.
        val = val * ((val >= 0) ? 1 : -1);

        if (val > 0) {
            // Seconds left within the hour; minutes and seconds are split from this below.
            final long seconds = val % 3600;
            final long minutes = seconds / 60;
            final long remainingSeconds = seconds % 60;
            sRet = sZnak
                    + (minutes < 10 ? "0" : "")
                    + String.valueOf(minutes)
                    + ":"
                    + (remainingSeconds < 10 ? "0" : "")
                    + String.valueOf(remainingSeconds);
        }
        return sRet;
    }

    /**
     * Fills indices 0–12, with Odpowiedzi[i] a country and Pytania[i] its capital. The pair must
     * share an index because losuj_pytanie takes Poprawna_odp from Odpowiedzi at the question's
     * index. wybranoAmerykaPLD draws with a range of 13, matching this count.
     */
    public void PrzypiszDlaAmerykiPLD() {
        //OdPowiedzi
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
        //Pytania
        Pytania[0] = getResources().getString(R.string.BuenosAires);
        Pytania[1] = getResources().getString(R.string.Sucre);
        Pytania[2] = getResources().getString(R.string.Brasilia);
        Pytania[3] = getResources().getString(R.string.Santiago);
        Pytania[4] = getResources().getString(R.string.Quito);
        Pytania[5] = getResources().getString(R.string.Georgetown);
        Pytania[6] = getResources().getString(R.string.Bogota);
        Pytania[7] = getResources().getString(R.string.Asuncion);
        Pytania[8] = getResources().getString(R.string.Lima);
        Pytania[9] = getResources().getString(R.string.Paramaribo);
        Pytania[10] = getResources().getString(R.string.PortofSpain);
        Pytania[11] = getResources().getString(R.string.Montevideo);
        Pytania[12] = getResources().getString(R.string.Caracas);
    }

    /**
     * Fills indices 0–53, the full size of both arrays, for draws with a range of 54. Each country
     * must stay on the same index as its capital.
     */
    public void PrzypiszDlaAfryki() {
        //Odpowiedzi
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

        //Pytania
        Pytania[0] = getResources().getString(R.string.Algier);
        Pytania[1] = getResources().getString(R.string.Luanda);
        Pytania[2] = getResources().getString(R.string.PortoNovo);
        Pytania[3] = getResources().getString(R.string.Gaborone);
        Pytania[4] = getResources().getString(R.string.Wagadugu);
        Pytania[5] = getResources().getString(R.string.Buzumbura);
        Pytania[6] = getResources().getString(R.string.Ndzamena);
        Pytania[7] = getResources().getString(R.string.Kinszasa);
        Pytania[8] = getResources().getString(R.string.Dzibuti);
        Pytania[9] = getResources().getString(R.string.Kair);
        Pytania[10] = getResources().getString(R.string.Asmara);
        Pytania[11] = getResources().getString(R.string.AddisAbeba);
        Pytania[12] = getResources().getString(R.string.Libreville);
        Pytania[13] = getResources().getString(R.string.Bandzul);
        Pytania[14] = getResources().getString(R.string.Akra);
        Pytania[15] = getResources().getString(R.string.Konakry);
        Pytania[16] = getResources().getString(R.string.Bissau);
        Pytania[17] = getResources().getString(R.string.Malabo);
        Pytania[18] = getResources().getString(R.string.Jaunde);
        Pytania[19] = getResources().getString(R.string.Nairobi);
        Pytania[20] = getResources().getString(R.string.Moroni);
        Pytania[21] = getResources().getString(R.string.Brazzaville);
        Pytania[22] = getResources().getString(R.string.Maseru);
        Pytania[23] = getResources().getString(R.string.Monrovia);
        Pytania[24] = getResources().getString(R.string.Trypolis);
        Pytania[25] = getResources().getString(R.string.Antananarywa);
        Pytania[26] = getResources().getString(R.string.Lilongwe);
        Pytania[27] = getResources().getString(R.string.Bamako);
        Pytania[28] = getResources().getString(R.string.Rabat);
        Pytania[29] = getResources().getString(R.string.Nawakszut);
        Pytania[30] = getResources().getString(R.string.PortLouis);
        Pytania[31] = getResources().getString(R.string.Maputo);
        Pytania[32] = getResources().getString(R.string.Windhuk);
        Pytania[33] = getResources().getString(R.string.Niamey);
        Pytania[34] = getResources().getString(R.string.Abudza);
        Pytania[35] = getResources().getString(R.string.Pretoria);
        Pytania[36] = getResources().getString(R.string.Bangi);
        Pytania[37] = getResources().getString(R.string.Praia);
        Pytania[38] = getResources().getString(R.string.Kigali);
        Pytania[39] = getResources().getString(R.string.Dakar);
        Pytania[40] = getResources().getString(R.string.Victoria);
        Pytania[41] = getResources().getString(R.string.Freetown);
        Pytania[42] = getResources().getString(R.string.Mogadiszu);
        Pytania[43] = getResources().getString(R.string.Mbabane);
        Pytania[44] = getResources().getString(R.string.Chartum);
        Pytania[45] = getResources().getString(R.string.Dzuba);
        Pytania[46] = getResources().getString(R.string.Dodoma);
        Pytania[47] = getResources().getString(R.string.Lome);
        Pytania[48] = getResources().getString(R.string.Tunis);
        Pytania[49] = getResources().getString(R.string.Kampala);
        Pytania[50] = getResources().getString(R.string.Jamusukro);
        Pytania[51] = getResources().getString(R.string.SaoTome);
        Pytania[52] = getResources().getString(R.string.Lusaka);
        Pytania[53] = getResources().getString(R.string.Harare);
    }

    /**
     * Fills indices 0–13 for the Australia run, which draws with a range of 14 and asks every pair
     * once.
     */
    public void PrzypiszDlaOceanii() {
        //Odpowiedzi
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

        //Pytania
        Pytania[0] = getResources().getString(R.string.Canberra);
        Pytania[1] = getResources().getString(R.string.Suva);
        Pytania[2] = getResources().getString(R.string.Bairiki);
        Pytania[3] = getResources().getString(R.string.Palikir);
        Pytania[4] = getResources().getString(R.string.Yaren);
        Pytania[5] = getResources().getString(R.string.Wellington);
        Pytania[6] = getResources().getString(R.string.Ngerulmud);
        Pytania[7] = getResources().getString(R.string.PortMoresby);
        Pytania[8] = getResources().getString(R.string.Apia);
        Pytania[9] = getResources().getString(R.string.Nukualofa);
        Pytania[10] = getResources().getString(R.string.Vaiaku);
        Pytania[11] = getResources().getString(R.string.PortVila);
        Pytania[12] = getResources().getString(R.string.Majuro);
        Pytania[13] = getResources().getString(R.string.Honiara);
    }

    /**
     * Fills indices 0–47 for draws with a range of 48; the country and capital lists must stay
     * index-aligned.
     */
    public void PrzypiszDlaAzji() {
        //Odpowiedzi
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

        //Pytania
        Pytania[0] = getResources().getString(R.string.Kabul);
        Pytania[1] = getResources().getString(R.string.Rijad);
        Pytania[2] = getResources().getString(R.string.Erywan);
        Pytania[3] = getResources().getString(R.string.Baku);
        Pytania[4] = getResources().getString(R.string.Manama);
        Pytania[5] = getResources().getString(R.string.Dhaka);
        Pytania[6] = getResources().getString(R.string.Thimphu);
        Pytania[7] = getResources().getString(R.string.Bandar);
        Pytania[8] = getResources().getString(R.string.Pekin);
        Pytania[9] = getResources().getString(R.string.Nikozja);
        Pytania[10] = getResources().getString(R.string.Manila);
        Pytania[11] = getResources().getString(R.string.Tbilisi);
        Pytania[12] = getResources().getString(R.string.NewDelhi);
        Pytania[13] = getResources().getString(R.string.Dzakarta);
        Pytania[14] = getResources().getString(R.string.Bagdad);
        Pytania[15] = getResources().getString(R.string.Teheran);
        Pytania[16] = getResources().getString(R.string.Jerozolima);
        Pytania[17] = getResources().getString(R.string.Tokio);
        Pytania[18] = getResources().getString(R.string.Sana);
        Pytania[19] = getResources().getString(R.string.Amman);
        Pytania[20] = getResources().getString(R.string.PhnomPenh);
        Pytania[21] = getResources().getString(R.string.AdDauha);
        Pytania[22] = getResources().getString(R.string.Astana);
        Pytania[23] = getResources().getString(R.string.Biszkek);
        Pytania[24] = getResources().getString(R.string.Seul);
        Pytania[25] = getResources().getString(R.string.Pjongjang);
        Pytania[26] = getResources().getString(R.string.Kuwejt);
        Pytania[27] = getResources().getString(R.string.Wientian);
        Pytania[28] = getResources().getString(R.string.Bejrut);
        Pytania[29] = getResources().getString(R.string.Male);
        Pytania[30] = getResources().getString(R.string.KualaLumpur);
        Pytania[31] = getResources().getString(R.string.Naypyidaw);
        Pytania[32] = getResources().getString(R.string.UlanBator);
        Pytania[33] = getResources().getString(R.string.Katmandu);
        Pytania[34] = getResources().getString(R.string.Maskat);
        Pytania[35] = getResources().getString(R.string.Islamabad);
        Pytania[36] = getResources().getString(R.string.Moskwa);
        Pytania[37] = getResources().getString(R.string.Singapur);
        Pytania[38] = getResources().getString(R.string.Kotte);
        Pytania[39] = getResources().getString(R.string.Damaszek);
        Pytania[40] = getResources().getString(R.string.Duszanbe);
        Pytania[41] = getResources().getString(R.string.Bangkok);
        Pytania[42] = getResources().getString(R.string.Dili);
        Pytania[43] = getResources().getString(R.string.Ankara);
        Pytania[44] = getResources().getString(R.string.Aszchabad);
        Pytania[45] = getResources().getString(R.string.Taszkent);
        Pytania[46] = getResources().getString(R.string.Hanoi);
        Pytania[47] = getResources().getString(R.string.AbuZabi);
    }

    /**
     * Fills indices 0–21 for draws with a range of 22, so 20 of these 22 pairs appear in a run.
     */
    public void PrzypiszDlaAmerykiPLN() {
        //Odpowiedzi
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

        //Pytania
        Pytania[0] = getResources().getString(R.string.SaintJohns);
        Pytania[1] = getResources().getString(R.string.Nassau);
        Pytania[2] = getResources().getString(R.string.Bridgetown);
        Pytania[3] = getResources().getString(R.string.Belmopan);
        Pytania[4] = getResources().getString(R.string.Roseau);
        Pytania[5] = getResources().getString(R.string.SantoDomingo);
        Pytania[6] = getResources().getString(R.string.SaintGeorges);
        Pytania[7] = getResources().getString(R.string.Gwatemala);
        Pytania[8] = getResources().getString(R.string.PortauPrince);
        Pytania[9] = getResources().getString(R.string.Tegucigalpa);
        Pytania[10] = getResources().getString(R.string.Kingston);
        Pytania[11] = getResources().getString(R.string.Ottawa);
        Pytania[12] = getResources().getString(R.string.SanJose);
        Pytania[13] = getResources().getString(R.string.Hawana);
        Pytania[14] = getResources().getString(R.string.Meksyk);
        Pytania[15] = getResources().getString(R.string.Managua);
        Pytania[16] = getResources().getString(R.string.Panama);
        Pytania[17] = getResources().getString(R.string.Basseterre);
        Pytania[18] = getResources().getString(R.string.Castries);
        Pytania[19] = getResources().getString(R.string.Kingstown);
        Pytania[20] = getResources().getString(R.string.SanSalvador);
        Pytania[21] = getResources().getString(R.string.Waszyngton);
    }

    /**
     * Fills indices 0–48 for draws with a range of 49. Indices 2 and 47 carry the same capital
     * string, so their questions read the same.
     */
    public void PrzypiszDlaEuropy() {
        //OdPowiedzi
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

        //Pytania
        Pytania[0] = getResources().getString(R.string.Tirana);
        Pytania[1] = getResources().getString(R.string.Andora);
        Pytania[2] = getResources().getString(R.string.Londyn);
        Pytania[3] = getResources().getString(R.string.Wieden);
        Pytania[4] = getResources().getString(R.string.Bruksela);
        Pytania[5] = getResources().getString(R.string.Minsk);
        Pytania[6] = getResources().getString(R.string.Sarajewo);
        Pytania[7] = getResources().getString(R.string.Sofia);
        Pytania[8] = getResources().getString(R.string.Zagrzeb);
        Pytania[9] = getResources().getString(R.string.Podgorica);
        Pytania[10] = getResources().getString(R.string.Praga);
        Pytania[11] = getResources().getString(R.string.Kopenhaga);
        Pytania[12] = getResources().getString(R.string.Tallinn);
        Pytania[13] = getResources().getString(R.string.Helsinki);
        Pytania[14] = getResources().getString(R.string.Paryz);
        Pytania[15] = getResources().getString(R.string.Ateny);
        Pytania[16] = getResources().getString(R.string.Madryt);
        Pytania[17] = getResources().getString(R.string.Amsterdam);
        Pytania[18] = getResources().getString(R.string.Dublin);
        Pytania[19] = getResources().getString(R.string.Belfast);
        Pytania[20] = getResources().getString(R.string.Rejkiawik);
        Pytania[21] = getResources().getString(R.string.Vaduz);
        Pytania[22] = getResources().getString(R.string.Wilno);
        Pytania[23] = getResources().getString(R.string.Luksemburg);
        Pytania[24] = getResources().getString(R.string.Ryga);
        Pytania[25] = getResources().getString(R.string.Skopje);
        Pytania[26] = getResources().getString(R.string.Valletta);
        Pytania[27] = getResources().getString(R.string.Kiszyniow);
        Pytania[28] = getResources().getString(R.string.Monako);
        Pytania[29] = getResources().getString(R.string.Berlin);
        Pytania[30] = getResources().getString(R.string.Oslo);
        Pytania[31] = getResources().getString(R.string.Warszawa);
        Pytania[32] = getResources().getString(R.string.Lizbona);
        Pytania[33] = getResources().getString(R.string.Moskwa);
        Pytania[34] = getResources().getString(R.string.Bukareszt);
        Pytania[35] = getResources().getString(R.string.SanMarino);
        Pytania[36] = getResources().getString(R.string.Belgrad);
        Pytania[37] = getResources().getString(R.string.Bratyslawa);
        Pytania[38] = getResources().getString(R.string.Lublana);
        Pytania[39] = getResources().getString(R.string.Edynburg);
        Pytania[40] = getResources().getString(R.string.Berno);
        Pytania[41] = getResources().getString(R.string.Sztokholm);
        Pytania[42] = getResources().getString(R.string.Ankara);
        Pytania[43] = getResources().getString(R.string.Kijow);
        Pytania[44] = getResources().getString(R.string.Cardiff);
        Pytania[45] = getResources().getString(R.string.Watykan);
        Pytania[46] = getResources().getString(R.string.Budapeszt);
        Pytania[47] = getResources().getString(R.string.Londyn);
        Pytania[48] = getResources().getString(R.string.Rzym);
    }

    /**
     * Reads the set key from the launching intent's "szyfr" extra. The activity must be started
     * with extras, because getExtras is dereferenced directly.
     */
    public void Odbieranie() {
        Bundle bundle = getIntent().getExtras();
        wyborTestuKontynent = bundle.getString("szyfr");
    }

    /**
     * Builds a 20-question run from the 49 Europe pairs. It resets the rows to -1, fills the
     * arrays, draws 20 distinct questions with their answer columns, adds three distractors per
     * row, then shows row 0 and binds the four buttons. The reset must come before losuj_odp,
     * which fills only columns still at -1.
     */
    public void wybranoEuropa() {
        ile_pytan = 20;
        licznik = 0;
        //CZYSCIC TABLICE
        for (int i = 0; i < 20; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                // -1 is the empty marker that losuj_odp tests for. Drawn indices are never
                // negative, so a -1 column can only be one not yet filled.
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaEuropy();
        // ile must not exceed zakres, or losuj_pytanie could never find an unused index for the
        // last rows.
        losuj_pytanie(20, 49);
        for (int i = 0; i < 20; i++) {
            // Passing ileOdp 4 covers columns 1–4. The one column already holding the right index
            // is skipped because it is no longer -1.
            losuj_odp(i, 4, 49);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sEuropa) + " 1/20");
        TextView tvP = findViewById(R.id.tvPytanie);
        // licznik is 0 here, so this shows the first drawn question, and buttons A–D show row 0's
        // columns 1–4.
        tvP.setText(Pytania[nr_pytania[licznik][0]]);
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_Europe

    /**
     * Same steps as wybranoEuropa, with 20 questions drawn from the 48 Asia pairs.
     */
    public void wybranoAzja() {
        ile_pytan = 20;
        licznik = 0;
        //CZYSCIC TABLICE
        for (int i = 0; i < 20; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaAzji();
        losuj_pytanie(20, 48);
        for (int i = 0; i < 20; i++) {
            losuj_odp(i, 4, 48);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sAzja) + " 1/20");
        TextView tvP = findViewById(R.id.tvPytanie);
        tvP.setText(Pytania[nr_pytania[licznik][0]]);
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_Azja

    /**
     * Same steps as wybranoEuropa, with 20 questions drawn from 22 pairs, so only two pairs are
     * left out of each run.
     */
    public void wybranoAmerykaPLN() {
        ile_pytan = 20;
        licznik = 0;
        //CZYSCIC TABLICE
        for (int i = 0; i < 20; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaAmerykiPLN();
        losuj_pytanie(20, 22);
        for (int i = 0; i < 20; i++) {
            losuj_odp(i, 4, 22);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sAmerykaPLN) + " 1/20");
        TextView tvP = findViewById(R.id.tvPytanie);
        tvP.setText(Pytania[nr_pytania[licznik][0]]);
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_AmerykaPLN

    /**
     * Uses all 14 pairs, so every question appears once in random order. The title is built from
     * ile_pytan instead of a fixed count.
     */
    public void wybranoAustralia() {
        licznik = 0;
        ile_pytan = 14;
        //CZYSCIC TABLICE
        for (int i = 0; i < 14; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaOceanii();
        // With ile equal to zakres, the last row can only take the one index left, which is found
        // by repeated draws until it comes up.
        losuj_pytanie(14, 14);
        for (int i = 0; i < 14; i++) {
            losuj_odp(i, 4, 14);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sAustralia) + " 1/" + Integer.toString(ile_pytan));
        TextView tvP = findViewById(R.id.tvPytanie);
        tvP.setText(Pytania[nr_pytania[licznik][0]]);

        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_Australia

    /**
     * Same steps as wybranoEuropa, with 20 questions drawn from the 54 Africa pairs.
     */
    public void wybranoAfryka() {
        ile_pytan = 20;
        licznik = 0;
        //CZYSCIC TABLICE
        for (int i = 0; i < 20; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaAfryki();
        losuj_pytanie(20, 54);
        for (int i = 0; i < 20; i++) {
            losuj_odp(i, 4, 54);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sAfryka) + " 1/20");
        TextView tvP = findViewById(R.id.tvPytanie);
        tvP.setText(Pytania[nr_pytania[licznik][0]]);
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_Afryka

    /**
     * Uses all 13 pairs, each asked once in random order.
     */
    public void wybranoAmerykaPLD() {
        ile_pytan = 13;
        licznik = 0;
        //CZYSCIC TABLICE
        for (int i = 0; i < 13; i++) {
            nr_pytania[i][0] = -1;//PYTANIA
            for (int j = 0; j < 5; j++) {//ODP A, B, C, D
                nr_pytania[i][j] = -1;
            }
        }
        PrzypiszDlaAmerykiPLD();
        losuj_pytanie(13, 13);
        for (int i = 0; i < 13; i++) {
            losuj_odp(i, 4, 13);
        }
        TextView tvTitleD = findViewById(R.id.tvTitleLicz);
        tvTitleD.setText(getResources().getString(R.string.sAmerykaPLD) + " 1/13");
        TextView tvP = findViewById(R.id.tvPytanie);
        tvP.setText(Pytania[nr_pytania[licznik][0]]);
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setOnClickListener(this);
        btn_odp_A.setText(Odpowiedzi[nr_pytania[0][1]]);
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setOnClickListener(this);
        btn_odp_B.setText(Odpowiedzi[nr_pytania[0][2]]);
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setOnClickListener(this);
        btn_odp_C.setText(Odpowiedzi[nr_pytania[0][3]]);
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setOnClickListener(this);
        btn_odp_D.setText(Odpowiedzi[nr_pytania[0][4]]);
    }//wybrano_AmerykaPLD


    /**
     * For each of the first ile rows, draws a question index not used in an earlier row. It then
     * picks an answer column 1–4 for it, stores the right index there and its country text in
     * Poprawna_odp. The other columns stay -1 for losuj_odp.
     */
    public void losuj_pytanie(int ile, int zakres) {
        // Larger sets tolerate more repeats of the same right column before redrawing: Europe (49)
        // gets 4, and AmerykaPLD (13) or Australia (14) get 2.
        int limit;
        //ogranicza powtarzanie sie tej samej pozycji poprawnej odpowiedzi
        if (zakres > 17)
            limit = 4;
        else
            limit = 2;

        // Starting at "jest" makes the while body run at least once. status only ever holds one of
        // check's two literals, so == compares the same interned strings.
        String status = "jest";
        // Kept across all questions of this call, so the repeat limit applies to the whole run
        // rather than per question.
        int powtorzenia = 0;
        int los = 0;
        int nr;

        for (int i = 0; i < ile; i++) {
            while (status == "jest") {
                nr = r.nextInt(zakres);
                // Rejects an index already used as a question in rows 0..i-1.
                status = check(nr_pytania, nr, i);
                if (status == "nie ma") {
                    nr_pytania[i][0] = nr;
                    Boolean go_on = false;

                    while (go_on == false) {
                        // Draws a column from 1 to 4. 0 is never drawn, so column 0 stays reserved
                        // for the question index.
                        los = r.nextInt(4) + 1;

                        if (los == poprzedni_los) {
                            powtorzenia++;
                        }
                        // powtorzenia is never reset. It counts every draw that matched the previous
                        // slot across the whole test, rejected draws included. Once it passes
                        // limit, no question may reuse the previous question's correct slot. With
                        // limit 2, the third such match and every later one are redrawn.
                        if (los == poprzedni_los && powtorzenia > limit)
                        {
                            continue;
                        } else {
                            go_on = true;
                        }
                    }
                    // Remembered for the next question's repeat check. As a field it also carries
                    // over to a later call, though each run makes only one.
                    poprzedni_los = los;
                    // Writes the right index into the chosen column, leaving the other three at -1
                    // for losuj_odp to fill.
                    nr_pytania[i][los] = nr;
                    // Stored as text because the Spr_odp methods compare button labels with it.
                    Poprawna_odp[i] = Odpowiedzi[nr];
                } // NIE MA
            } //while

            // Without this reset status would still be "nie ma", the next row's while loop would
            // not run, and its column 0 would stay -1.
            status = "jest";
        } //for
    } //losuj_pytanie

    /**
     * Returns "jest" when szukany appears in column 0 of rows 0..do_indeksu-1, otherwise "nie ma".
     * With do_indeksu 0 nothing is scanned, so the first draw is always accepted.
     */
    public static String check(int[][] nr, int szukany, int do_indeksu) {
        String status = "nie ma";
        for (int k = 0; k < do_indeksu; k++) {
            if (nr[k][0] == szukany) {
                status = "jest";
            }
        }
        return status;
    }

    /**
     * Fills every column 1..ileOdp of row pytanie that is still -1 with a distractor index below
     * zakres. losuj_pytanie filled one column, so three are filled here, and their indices are
     * also copied into poprzedni_los_odpABCD in column order.
     */
    public void losuj_odp(int pytanie, int ileOdp, int zakres) {
        String status;
        int nr;
        // Local index into poprzedni_los_odpABCD, restarting at 0 on each call, so every question
        // overwrites the three remembered slots from the start. It reaches at most 3 because only
        // three columns are -1.
        int licz = 0;
        for (int p = 1; p <= ileOdp; p++) {
            if (nr_pytania[pytanie][p] == -1)
            {
                do {
                    nr = r.nextInt(zakres);
                    // A candidate is rejected if it already sits anywhere in this row, including
                    // the correct answer, or if it is in poprzedni_los_odpABCD. That array is not
                    // cleared between questions, so the previous question's distractors stay
                    // excluded until they are overwritten. On the very first question it holds
                    // zeros, which keeps index 0 out. A country with the question's capital (Londyn
                    // for Anglia and Wielka Brytania) would be a second right answer and is
                    // rejected too. At most seven indices are excluded at once, so zakres must be
                    // at least 8 or the do-while can spin forever.
                    status = check_odp(pytanie, nr_pytania, nr, poprzedni_los_odpABCD, ileOdp);
                    if (Pytania[nr].equals(Pytania[nr_pytania[pytanie][0]])) {
                        status = "jest";
                    }
                }

                while (status == "jest");

                if (status == "nie ma") {
                    // Accepted candidate goes into the empty column and into the next memory slot.
                    nr_pytania[pytanie][p] = nr;
                    poprzedni_los_odpABCD[licz] = nr;
                    licz++;
                }                     //nie ma

            }                     //if == -1;

        }                     //for p
    }                     //losuj_odp

    /**
     * Returns "jest" when szukany is already in columns 1..ile of row poz, or equals any of the
     * three remembered distractors. Empty columns hold -1, which a drawn index can never equal.
     */
    public static String check_odp(int poz, int[][] nr, int szukany, int[] poprzednie, int ile) {
        String status = "nie ma";
        for (int k = 1; k <= ile; k++) {
            if (nr[poz][k] == szukany || poprzednie[0] == szukany || poprzednie[1] == szukany || poprzednie[2] == szukany) {
                status = "jest";
            }
        }
        return status;
    }

    /**
     * Sets odpowiedz to true when button A's label equals the row's Poprawna_odp text, and
     * otherwise leaves the caller's false. The licznik guard keeps Poprawna_odp from being read
     * past the run.
     */
    void Spr_odpA() {
        if (licznik < ile_pytan) {
            btn_odp_A = findViewById(R.id.btnOdpA);
            if (btn_odp_A.getText().toString().equals(Poprawna_odp[licznik])) {
                odpowiedz = true;
            }
        }
    }

    /**
     * Same label check for button B.
     */
    void Spr_odpB() {
        if (licznik < ile_pytan) {
            btn_odp_B = findViewById(R.id.btnOdpB);
            if (btn_odp_B.getText().toString().equals(Poprawna_odp[licznik])) {
                odpowiedz = true;
            }
        }
    }

    /**
     * Same label check for button C.
     */
    void Spr_odpC() {
        if (licznik < ile_pytan) {
            btn_odp_C = findViewById(R.id.btnOdpC);
            if (btn_odp_C.getText().toString().equals(Poprawna_odp[licznik])) {
                odpowiedz = true;
            }
        }
    }

    /**
     * Same label check for button D.
     */
    void Spr_odpD() {
        if (licznik < ile_pytan) {
            btn_odp_D = findViewById(R.id.btnOdpD);
            if (btn_odp_D.getText().toString().equals(Poprawna_odp[licznik])) {
                odpowiedz = true;
            }
        }
    }

    /**
     * Moves to the next row. It clears the wrong-tap flag, restores black text on all four
     * buttons, and then either shows the next question or, once licznik reaches ile_pytan, ends
     * the test. After the 20th right answer licznik becomes 20 and pZakonczTest runs.
     */
    public void Nastepny() {
        odp_zla = false;
        // The increment must come before the bound check so that the last right answer leads to
        // pZakonczTest.
        licznik++;
        btn_odp_A = findViewById(R.id.btnOdpA);
        btn_odp_A.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_B = findViewById(R.id.btnOdpB);
        btn_odp_B.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_C = findViewById(R.id.btnOdpC);
        btn_odp_C.setTextColor(getResources().getColor(R.color.czarny));
        btn_odp_D = findViewById(R.id.btnOdpD);
        btn_odp_D.setTextColor(getResources().getColor(R.color.czarny));
        if (licznik < (ile_pytan)) {
            if (wyborTestuKontynent.equals("Afryka")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                // licznik is zero-based, so the title shows licznik + 1: after the first right
                // answer it reads "2/20".
                tvTitleD.setText(getResources().getString(R.string.sAfryka) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            } else if (wyborTestuKontynent.equals("Australia")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                tvTitleD.setText(getResources().getString(R.string.sAustralia) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            } else if (wyborTestuKontynent.equals("Azja")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                tvTitleD.setText(getResources().getString(R.string.sAzja) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            } else if (wyborTestuKontynent.equals("AmerykaPLN")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                tvTitleD.setText(getResources().getString(R.string.sAmerykaPLN) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            } else if (wyborTestuKontynent.equals("AmerykaPLD")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                tvTitleD.setText(getResources().getString(R.string.sAmerykaPLD) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            } else if (wyborTestuKontynent.equals("Europa")) {
                TextView tvTitleD = findViewById(R.id.tvTitleLicz);
                tvTitleD.setText(getResources().getString(R.string.sEuropa) + " " + Integer.toString(licznik + 1) + "/" + Integer.toString(ile_pytan));
            }
            TextView tvP = findViewById(R.id.tvPytanie);
            // Question and labels come from row licznik, the same way the wybrano methods show row
            // 0.
            tvP.setText(Pytania[nr_pytania[licznik][0]]);
            btn_odp_A.setOnClickListener(this);
            btn_odp_A.setText(Odpowiedzi[nr_pytania[licznik][1]]);
            btn_odp_B.setOnClickListener(this);
            btn_odp_B.setText(Odpowiedzi[nr_pytania[licznik][2]]);
            btn_odp_C.setOnClickListener(this);
            btn_odp_C.setText(Odpowiedzi[nr_pytania[licznik][3]]);
            btn_odp_D.setOnClickListener(this);
            btn_odp_D.setText(Odpowiedzi[nr_pytania[licznik][4]]);
        } //licznik
        else {
            pZakonczTest();
        }//else
    }// nastepny

    @Override
    public void onClick(View view) {
        // Once licznik equals ile_pytan, every tap is ignored, including taps made while the
        // result dialog is being built.
        if (licznik < ile_pytan) {
            switch (view.getId()) {
                case R.id.btnKoniec:
                    // A view with id btnKoniec that reaches this listener closes the activity
                    // without scoring.
                    finish();
                    break;
                case R.id.btnOdpA:
                    // Reset before the check, because Spr_odpA only ever sets it to true.
                    odpowiedz = false;
                    Spr_odpA();
                    if (odpowiedz == true) {
                        // Credited only if no wrong tap came first. Tapping B wrongly and then C
                        // rightly adds one to odp_bledna and nothing to odp_dobra, but still
                        // advances.
                        if (odp_zla == false) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    } else {
                        // A wrong tap keeps the same question on screen, and tapping the same
                        // wrong button again counts again.
                        odp_bledna++;
                        odp_zla = true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_A = findViewById(R.id.btnOdpA);
                        // The wrong button stays red until Nastepny resets the colours for the
                        // next question.
                        btn_odp_A.setTextColor(getResources().getColor(R.color.czerwony));
                    } //else
                    break;
                case R.id.btnOdpB:
                    odpowiedz = false;
                    Spr_odpB();
                    if (odpowiedz == true) {
                        if (odp_zla == false) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    } else {
                        odp_bledna++;
                        odp_zla = true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_B = findViewById(R.id.btnOdpB);
                        btn_odp_B.setTextColor(getResources().getColor(R.color.czerwony));
                    } //else
                    break;
                case R.id.btnOdpC:
                    odpowiedz = false;
                    Spr_odpC();
                    if (odpowiedz == true) {
                        if (odp_zla == false) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    } else {
                        odp_bledna++;
                        odp_zla = true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_C = findViewById(R.id.btnOdpC);
                        btn_odp_C.setTextColor(getResources().getColor(R.color.czerwony));
                    } //else
                    break;
                case R.id.btnOdpD:
                    odpowiedz = false;
                    Spr_odpD();
                    if (odpowiedz == true) {
                        if (odp_zla == false) {
                            odp_dobra++;
                            tv_licz_dobre = findViewById(R.id.tvLiczDobre);
                            tv_licz_dobre.setText(Integer.toString(odp_dobra));
                        }
                        Nastepny();
                    } else {
                        odp_bledna++;
                        odp_zla = true;
                        tv_licz_bledne = findViewById(R.id.tvLiczBledne);
                        tv_licz_bledne.setText(Integer.toString(odp_bledna));
                        btn_odp_D = findViewById(R.id.btnOdpD);
                        btn_odp_D.setTextColor(getResources().getColor(R.color.czerwony));
                    } //else
                    break;
            }                     //switch
        } //if
    } //onClick

    /**
     * Shows the non-cancellable result dialog with the counts, the percentage and the points,
     * stops the countdown and saves a new best. It is reached from Nastepny after the last row and
     * from the timer's onFinish.
     */
    public void pZakonczTest() {
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.activity_dialog_test_wynik);
        dialog.setCancelable(false);
        Button btn = dialog.findViewById(R.id.btnKoniec);
        TextView ttxt = dialog.findViewById(R.id.tvLiczDobreEnd);
        ttxt.setText(String.valueOf(odp_dobra));
        ttxt = dialog.findViewById(R.id.tvLiczZleEnd);
        ttxt.setText(String.valueOf(odp_bledna));
        ttxt = dialog.findViewById(R.id.tvProcent);
        // Percentage of the whole run, so unanswered questions count as missed: 15 of 20 gives
        // 75.0, and 10 of 13 gives 76.92, shown as "77".
        float f = (float) odp_dobra / ile_pytan * 100;
        String wTekst = String.format("%2.0f", f);
        ttxt.setText(wTekst);
        ttxt = dialog.findViewById(R.id.tvWynik);
        // 100 points per right answer minus 25 per wrong tap, in int arithmetic and then clamped
        // at 0. 15 right and 6 wrong give 1500 − 150 = 1350; 2 right and 10 wrong give −50, which
        // becomes 0.
        wynik = odp_dobra * 100 - odp_bledna * 25;
        if (wynik < 0)
            wynik = 0;
        wTekst = String.format("%2.0f", wynik);
        wTekst = wTekst + " " + getResources().getString(R.string.pkt);
        ttxt.setText(wTekst);
        // Stops the timer so that onFinish cannot open a second dialog after the last answer.
        countDownTimer.cancel();

        // Runs before the dialog appears, so the best score is stored even if the dialog's button
        // is never tapped.
        zapiszDane();

        dialog.show();
        // Closing the result dialog shows the interstitial if it has finished loading, then
        // finishes the activity either way.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
                finish();
            }
        });

    }

    /**
     * Confirmation for leaving mid-test; it cannot be dismissed without a choice. Yes shows the
     * interstitial if loaded and finishes without saving a score. No only closes the dialog, and
     * the countdown, never paused, keeps running.
     */
    public void boxEnd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.sWyjscie))
                .setMessage(getResources().getString(R.string.sCzwyjscie))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.sTak), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if (mInterstitial.isLoaded()) {
                            mInterstitial.show();
                        }
                        finish();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.sNie), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
