/*
 * Drives the options screen opened from the menu. It checks that the test length in minutes is
 * shown, is saved when leaving with Back, is held between 0.5 and 30, and is left unchanged by
 * text that is not a number. It also checks that the reset button asks first and on yes zeroes all
 * 18 best scores while keeping the test length.
 */
package solberex.stolicepanstwaflagi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static solberex.stolicepanstwaflagi.Pomoc.klucz;
import static solberex.stolicepanstwaflagi.Pomoc.napis;
import static solberex.stolicepanstwaflagi.Pomoc.odpowiedz;
import static solberex.stolicepanstwaflagi.Pomoc.tekst;
import static solberex.stolicepanstwaflagi.Pomoc.zMenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.widget.EditText;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import solberex.stolicepanstwaflagi1.R;

/** Options: the test length and the reset of the best scores. */
@RunWith(RobolectricTestRunner.class)
public class OpcjeActivityTest {

	/** Opens the options from the menu, types the text and leaves with Back; returns what it showed. */
	private static String wpiszIWyjdz(String tekst) throws Exception {
		// Each call opens a new menu and options screen, so what the field shows comes from what
		// an earlier call saved.
		Activity opcje = zMenu(R.id.btnOpcje).get();
		EditText pole = opcje.findViewById(R.id.etCzas);
		String pokazane = pole.getText().toString();
		pole.setText(tekst);
		// The value is saved on Back: the assertions after each call read it back from the
		// preferences.
		opcje.onBackPressed();
		return pokazane;
	}

	@Test
	public void czasTestuPokazanyIZapisany() throws Exception {
		// With nothing stored the field shows "10.0". The second call must then show the 2.5 that
		// the first one saved.
		assertEquals("10.0", wpiszIWyjdz("2.5"));
		assertEquals(2.5f, klucz().getFloat("kluczCzas", 0), 0);
		assertEquals("2.5", wpiszIWyjdz("2.5"));
	}

	@Test
	public void czasTrzymanyW05Do30ATekstNieLiczbaZostawiaStary() throws Exception {
		// 45 is stored as 30, 0.2 as 0.5, and "abc" leaves the 0.5 from before.
		wpiszIWyjdz("45");
		assertEquals(30f, klucz().getFloat("kluczCzas", 0), 0);
		wpiszIWyjdz("0.2");
		assertEquals(0.5f, klucz().getFloat("kluczCzas", 0), 0);
		wpiszIWyjdz("abc");
		assertEquals(0.5f, klucz().getFloat("kluczCzas", 0), 0);
	}

	@Test
	public void resetujZerujeWynikiPoPotwierdzeniu() throws Exception {
		// Keys built as the picker builds them: lower-case continent followed by the test type.
		String[] kontynenty = {"afryka", "australia", "azja", "amerykaPLN", "amerykaPLD", "europa"};
		String[] typy = {"Stolice", "Panstwa", "Flagi"};
		SharedPreferences.Editor zapis = klucz().edit();
		for (String k : kontynenty) {
			for (String t : typy) {
				zapis.putFloat(k + t, 500);
			}
		}
		// A non-default test length, to show that the reset leaves it alone.
		zapis.putFloat("kluczCzas", 3).commit();
		Activity opcje = zMenu(R.id.btnOpcje).get();

		opcje.findViewById(R.id.btnResetuj).performClick();
		AlertDialog pytanie = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(napis(R.string.sUwaga), shadowOf(pytanie).getTitle());
		odpowiedz(AlertDialog.BUTTON_NEGATIVE);
		// Answering no must leave a score at its old 500.
		assertEquals(500f, klucz().getFloat("europaFlagi", 0), 0);

		opcje.findViewById(R.id.btnResetuj).performClick();
		odpowiedz(AlertDialog.BUTTON_POSITIVE);
		Map<String, ?> zapisane = klucz().getAll();
		// 18 score keys plus kluczCzas give 19, so the reset writes zeros rather than removing the
		// keys, and it adds no other key.
		assertEquals(19, zapisane.size());
		for (String k : kontynenty) {
			for (String t : typy) {
				assertEquals(0f, (Float) zapisane.get(k + t), 0);
			}
		}
		assertEquals(3f, klucz().getFloat("kluczCzas", 0), 0);
		assertEquals(napis(R.string.sZresetowano), ShadowToast.getTextOfLatestToast());
	}
}
