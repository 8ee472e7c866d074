/*
 * Plays the capitals, countries and flags tests through the menu and picker with the Pomoc
 * helpers. It checks the counters, the result dialog's percent and points, and the best score the
 * picker shows afterwards. It also checks the countdown and its text format, leaving a test with
 * Back, the floor of the score at 0, and that a better stored score is kept.
 */
package solberex.stolicepanstwaflagi;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solberex.stolicepanstwaflagi.Pomoc.ODPOWIEDZI;
import static solberex.stolicepanstwaflagi.Pomoc.graj;
import static solberex.stolicepanstwaflagi.Pomoc.klucz;
import static solberex.stolicepanstwaflagi.Pomoc.napis;
import static solberex.stolicepanstwaflagi.Pomoc.odpowiedz;
import static solberex.stolicepanstwaflagi.Pomoc.pary;
import static solberex.stolicepanstwaflagi.Pomoc.tekst;
import static solberex.stolicepanstwaflagi.Pomoc.test;
import static solberex.stolicepanstwaflagi.Pomoc.wynik;
import static solberex.stolicepanstwaflagi.Pomoc.zMenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import solberex.stolicepanstwaflagi1.R;

/** The three tests: questions, answers, score, the best score, time, leaving. */
@RunWith(RobolectricTestRunner.class)
public class TestyTest {

	@Test
	public void stoliceTestDlaAfryki() throws Exception {
		// pary(false) maps each country to its capital. Africa has 20 questions, and one wrong
		// click gives 19 right answers, so 19*100-25 = 1875 of 2000.
		zagraj(R.id.btnStolice, R.id.btnAfryka, pary(false), 20, R.id.tvWynikAfryka, "1875/2000");
	}

	@Test
	public void panstwaTestDlaAmerykiPoludniowej() throws Exception {
		// pary(true) maps each capital to its country. South America has 13 questions: 12*100-25 =
		// 1175 of 1300.
		zagraj(R.id.btnPanstwa, R.id.btnAmerykaPLD, pary(true), 13, R.id.tvWynikAmerykaPLD, "1175/1300");
	}

	/** The first run learns which country each flag is; the second answers from what it learnt. */
	@Test
	public void flagiTestDlaAustralii() throws Exception {
		Map<Object, String> wiedza = new HashMap<>();
		// With an empty map and no forced mistake, graj tries buttons until the test moves on and
		// so learns each flag's country.
		graj(test(zMenu(R.id.btnFlagi).get(), R.id.btnAustralia), wiedza, false);
		// Koniec closes the result dialog. While it is still showing, wynik() returns it and the
		// next graj loop would stop at once.
		wynik().findViewById(R.id.btnKoniec).performClick();
		assertEquals(14, wiedza.size());
		// From the 14 learnt answers the second run scores 13*100-25 = 1275 of 1400.
		zagraj(R.id.btnFlagi, R.id.btnAustralia, wiedza, 14, R.id.tvWynikAustralia, "1275/1400");
	}

	/**
	 * Plays a test from the menu, right on the first try but for one wrong click, and checks the
	 * result dialog, Koniec and the best score that the picker then shows.
	 */
	private static void zagraj(int menu, int kontynent, Map<Object, String> wiedza, int pytan, int pole, String wPolu)
			throws Exception {
		ActivityController<? extends Activity> wybor = zMenu(menu);
		Activity test = test(wybor.get(), kontynent);
		int dobre = pytan - 1;
		// With pomylka set, graj puts one wrong button first on the first question only. So
		// exactly one wrong click is made and every other answer is right first time.
		assertArrayEquals(new int[] {dobre, 1}, graj(test, wiedza, true));
		Dialog okno = wynik();
		assertEquals(String.valueOf(dobre), tekst(okno, R.id.tvLiczDobreEnd));
		assertEquals("1", tekst(okno, R.id.tvLiczZleEnd));
		// For example 19*100/20 = 95 gives "95", and 12*100/13 = 92.3 gives "92".
		assertEquals(String.format("%2.0f", dobre * 100f / pytan), tekst(okno, R.id.tvProcent));
		// Each right answer is worth 100 points and each wrong click costs 25.
		assertEquals((dobre * 100 - 25) + " " + napis(R.string.pkt), tekst(okno, R.id.tvWynik));

		okno.findViewById(R.id.btnKoniec).performClick();
		assertTrue(test.isFinishing());
		// The picker is paused and resumed so it reads the new best score. Its text has no space
		// before the pkt string, unlike the dialog's.
		wybor.pause().resume();
		assertEquals(wPolu + napis(R.string.pkt), tekst(wybor.get(), pole));
	}

	@Test
	public void czasTestu() throws Exception {
		// The default length of 10 minutes shows as 600 seconds, allowing one second either way.
		assertEquals(600, sekundy(test(zMenu(R.id.btnFlagi).get(), R.id.btnEuropa)), 1);

		klucz().edit().putFloat("kluczCzas", 0.5f).commit();
		Activity test = test(zMenu(R.id.btnStolice).get(), R.id.btnAzja);
		int zostalo = sekundy(test);
		assertEquals(30, zostalo, 1);
		// Five seconds of main-looper time must lower the shown time by exactly five.
		ShadowLooper.idleMainLooper(5, SECONDS);
		assertEquals(zostalo - 5, sekundy(test));
		// Running past the end shows "00:00" and opens the result dialog with no answers counted.
		ShadowLooper.idleMainLooper(zostalo, SECONDS);
		assertEquals("00:00", tekst(test, R.id.tvCzasDoKonca));
		assertEquals("0", tekst(wynik(), R.id.tvLiczDobreEnd));
		assertEquals("0", tekst(wynik(), R.id.tvLiczZleEnd));
	}

	/** The time left that a test shows, in seconds. */
	private static int sekundy(Activity test) {
		// The time text may start with a space, so it is trimmed before "mm:ss" is split.
		String[] czas = tekst(test, R.id.tvCzasDoKonca).trim().split(":");
		return Integer.parseInt(czas[0]) * 60 + Integer.parseInt(czas[1]);
	}

	@Test
	public void wyjscieZTestuNicNieZapisuje() throws Exception {
		Activity test = test(zMenu(R.id.btnStolice).get(), R.id.btnAfryka);
		kliknij(test, true);
		assertEquals("1", tekst(test, R.id.tvLiczDobre));

		test.onBackPressed();
		AlertDialog pytanie = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(napis(R.string.sWyjscie), shadowOf(pytanie).getTitle());
		odpowiedz(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(pytanie.isShowing());
		assertFalse(test.isFinishing());

		test.onBackPressed();
		odpowiedz(AlertDialog.BUTTON_POSITIVE);
		assertTrue(test.isFinishing());
		// Leaving with Back after one right answer writes no score key.
		assertFalse(klucz().contains("afrykaStolice"));
	}

	/** Clicks the right answer of a capitals test, or a wrong one. */
	private static Button kliknij(Activity test, boolean dobrze) {
		// The capital is looked up from the question's country. If no button matches the wanted
		// case, the AssertionError below fails the test.
		String stolica = pary(false).get(tekst(test, R.id.tvPytanie));
		for (int id : ODPOWIEDZI) {
			Button b = test.findViewById(id);
			if (b.getText().toString().equals(stolica) == dobrze) {
				b.performClick();
				return b;
			}
		}
		throw new AssertionError();
	}

	/** Wrong clicks on one button each count; the score stops at 0; time up leaves the rest uncounted. */
	@Test
	public void punktyNiePonizejZeraAPytaniaPoCzasieNieLiczone() throws Exception {
		klucz().edit().putFloat("kluczCzas", 0.5f).commit();
		Activity test = test(zMenu(R.id.btnStolice).get(), R.id.btnAmerykaPLN);
		// The first click and the four repeats on the same wrong button make 5 wrong clicks.
		Button zla = kliknij(test, false);
		for (int i = 0; i < 4; i++) {
			zla.performClick();
		}
		// A right answer after wrong clicks on that question still leaves the right counter at 0.
		// The title moves on to question 2 of 20.
		kliknij(test, true);
		assertEquals("0", tekst(test, R.id.tvLiczDobre));
		assertEquals("Ameryka Płn. 2/20", tekst(test, R.id.tvTitleLicz));

		// The 30 seconds of a 0.5-minute test run out, leaving the other 19 questions unanswered.
		ShadowLooper.idleMainLooper(30, SECONDS);
		Dialog okno = wynik();
		assertEquals("0", tekst(okno, R.id.tvLiczDobreEnd));
		assertEquals("5", tekst(okno, R.id.tvLiczZleEnd));
		// Percent and points are padded to two characters. The points are 0*100-5*25 = -125, shown
		// as " 0".
		assertEquals(" 0", tekst(okno, R.id.tvProcent));
		assertEquals(" 0 " + napis(R.string.pkt), tekst(okno, R.id.tvWynik));
		assertFalse(klucz().contains("amerykaPLNStolice"));
	}

	@Test
	public void lepszyZapisanyWynikZostaje() throws Exception {
		// A stored 1300 is higher than the 1175 this run scores, so the stored value must stay.
		klucz().edit().putFloat("amerykaPLDPanstwa", 1300).commit();
		graj(test(zMenu(R.id.btnPanstwa).get(), R.id.btnAmerykaPLD), pary(true), true);
		assertEquals("1175 " + napis(R.string.pkt), tekst(wynik(), R.id.tvWynik));
		assertEquals(1300, klucz().getFloat("amerykaPLDPanstwa", 0), 0);
	}

	@Test
	public void czasZmianaPiszeMinutyISekundy() {
		Intent intent = new Intent().putExtra("szyfr", "Australia");
		// The activities are only created, not started, so CzasZmiana can be called on each
		// directly with the same inputs.
		StoliceTestActivity stolice = Robolectric.buildActivity(StoliceTestActivity.class, intent).create().get();
		PanstwaTestActivity panstwa = Robolectric.buildActivity(PanstwaTestActivity.class, intent).create().get();
		FlagiActivity flagi = Robolectric.buildActivity(FlagiActivity.class, intent).create().get();
		long[] sekundy = {600, 59, 3725, 0, -65};
		// Positive values get a leading space, while 0 and negative values get none. 3725 seconds
		// must read " 02:05" and -65 must read "-01:05".
		String[] napisy = {" 10:00", " 00:59", " 02:05", "00:00", "-01:05"};
		for (int i = 0; i < sekundy.length; i++) {
			assertEquals(napisy[i], stolice.CzasZmiana(sekundy[i]));
			assertEquals(napisy[i], panstwa.CzasZmiana(sekundy[i]));
			assertEquals(napisy[i], flagi.CzasZmiana(sekundy[i]));
		}
	}
}
