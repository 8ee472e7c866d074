package solberex.stolicepanstwaflagi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import solberex.stolicepanstwaflagi1.R;

/** Helpers that use the app as a player does: menu, continent picker, answer buttons. */
final class Pomoc {

	static final int[] ODPOWIEDZI = {R.id.btnOdpA, R.id.btnOdpB, R.id.btnOdpC, R.id.btnOdpD};

	/** The preferences file in which the app keeps the scores and the test length. */
	static SharedPreferences klucz() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("klucz", Context.MODE_PRIVATE);
	}

	static String napis(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/** Starts the screen that the given one asked for with startActivity. */
	static ActivityController<? extends Activity> otworz(Activity z) throws Exception {
		return uruchom(shadowOf(z).getNextStartedActivity());
	}

	/** Starts the app as a launcher does, through the launch intent that the manifest declares. */
	static ActivityController<? extends Activity> start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return uruchom(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	private static ActivityController<? extends Activity> uruchom(Intent intent) throws Exception {
		Class<? extends Activity> klasa = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(klasa, intent).setup();
	}

	/** Clicks a button (AlertDialog.BUTTON_POSITIVE or BUTTON_NEGATIVE) of the latest question dialog. */
	static void odpowiedz(int przycisk) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(przycisk).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Clicks a button of the main menu and returns the screen it opened. */
	static ActivityController<? extends Activity> zMenu(int przycisk) throws Exception {
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu.findViewById(przycisk).performClick();
		return otworz(menu);
	}

	/** Clicks a continent in the picker and returns the test it opened. */
	static Activity test(Activity wybor, int kontynent) throws Exception {
		wybor.findViewById(kontynent).performClick();
		return otworz(wybor).get();
	}

	static String tekst(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String tekst(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	/** The result dialog of a test, or null while it is not shown. */
	static Dialog wynik() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() && d.findViewById(R.id.tvWynik) != null ? d : null;
	}

	/** The search list's "Państwo - Stolica" pairs as question to answer: country to capital, or back. */
	static Map<Object, String> pary(boolean odStolicy) {
		Map<Object, String> pary = new HashMap<>();
		for (String para : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.PanstwaiStolice)) {
			String[] p = para.split(" - ");
			pary.put(p[odStolicy ? 1 : 0], p[odStolicy ? 0 : 1]);
		}
		return pary;
	}

	/** What a question shows: its text, or the resource of its flag. */
	static Object pytanie(Activity test) {
		ImageView flaga = test.findViewById(R.id.ivFlaga);
		return flaga != null ? shadowOf(flaga.getDrawable()).getCreatedFromResId() : tekst(test, R.id.tvPytanie);
	}

	/**
	 * Answers every question: first the answer that wiedza knows (after one wrong click on the
	 * first question when pomylka is set), then the other buttons in order, until the test moves
	 * on. It learns each right answer into wiedza, checks the counters, the red wrong buttons and
	 * the draw (no question twice, four different answers), and returns {good, wrong}.
	 */
	static int[] graj(Activity test, Map<Object, String> wiedza, boolean pomylka) {
		int dobre = 0, zle = 0;
		Set<Object> zadane = new HashSet<>();
		while (wynik() == null) {
			String tytul = tekst(test, R.id.tvTitleLicz);
			Object pytanie = pytanie(test);
			assertTrue("pytanie drugi raz: " + pytanie, zadane.add(pytanie));
			List<Button> kolejnosc = new ArrayList<>();
			Set<String> odpowiedzi = new HashSet<>();
			for (int id : ODPOWIEDZI) {
				Button b = test.findViewById(id);
				odpowiedzi.add(b.getText().toString());
				kolejnosc.add(b.getText().toString().equals(wiedza.get(pytanie)) ? 0 : kolejnosc.size(), b);
			}
			assertEquals(4, odpowiedzi.size());
			if (pomylka && zadane.size() == 1) {
				kolejnosc.add(0, kolejnosc.remove(1));
			}
			for (Button b : kolejnosc) {
				String odpowiedz = b.getText().toString();
				b.performClick();
				if (wynik() != null || !tytul.equals(tekst(test, R.id.tvTitleLicz))) {
					wiedza.put(pytanie, odpowiedz);
					dobre += b == kolejnosc.get(0) ? 1 : 0;
					break;
				}
				zle++;
				assertEquals(test.getColor(R.color.czerwony), b.getCurrentTextColor());
				assertEquals(String.valueOf(zle), tekst(test, R.id.tvLiczBledne));
			}
			assertEquals(String.valueOf(dobre), tekst(test, R.id.tvLiczDobre));
		}
		return new int[] {dobre, zle};
	}
}
