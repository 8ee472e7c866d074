/*
 * Checks the main menu as the launch intent opens it: seven labelled buttons in the kofont
 * typeface. It checks the exit question from both Koniec and Back, the rules screen reached from
 * the menu, and DialogTestWynik started as an activity showing the result layout.
 */
package solberex.stolicepanstwaflagi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static solberex.stolicepanstwaflagi.Pomoc.napis;
import static solberex.stolicepanstwaflagi.Pomoc.odpowiedz;
import static solberex.stolicepanstwaflagi.Pomoc.tekst;
import static solberex.stolicepanstwaflagi.Pomoc.zMenu;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLegacyTypeface;

import solberex.stolicepanstwaflagi1.R;

/** The main menu, leaving the app, the rules screen and the result layout as an activity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void startOtwieraMenuZSiedmiomaPrzyciskami() throws Exception {
		Activity menu = Pomoc.start().get();
		assertTrue(menu instanceof MainActivity);

		// Parallel to napisy: the button at index i must carry the label at index i.
		int[] przyciski = {R.id.btnStolice, R.id.btnPanstwa, R.id.btnFlagi, R.id.btnZnajdz, R.id.btnOpcje, R.id.btnZasadyGry, R.id.btnKoniec};
		String[] napisy = {"Stolice", "Państwa", "Flagi", "Znajdź", "Opcje", "Zasady gry", "Koniec"};
		for (int i = 0; i < przyciski.length; i++) {
			Button przycisk = menu.findViewById(przyciski[i]);
			assertEquals(napisy[i], przycisk.getText().toString());
			assertEquals("fonts/kofont.ttf", ((ShadowLegacyTypeface) shadowOf(przycisk.getTypeface())).getFontDescription().getFamilyName());
		}
	}

	@Test
	public void koniecIWsteczPytajaOWyjscie() {
		// The menu is built directly rather than through the launch intent, so the test keeps a
		// MainActivity reference and can check isFinishing on it.
		MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu.findViewById(R.id.btnKoniec).performClick();
		AlertDialog pytanie = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(napis(R.string.sWyjscie), shadowOf(pytanie).getTitle());
		assertEquals(napis(R.string.sCzwyjscie), shadowOf(pytanie).getMessage());
		// Answering no closes the question and leaves the menu running, so the same activity can
		// still ask again on Back.
		odpowiedz(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(menu.isFinishing());

		menu.onBackPressed();
		odpowiedz(AlertDialog.BUTTON_POSITIVE);
		assertTrue(menu.isFinishing());
	}

	@Test
	public void zasadyGry() throws Exception {
		Activity zasady = zMenu(R.id.btnZasadyGry).get();
		assertEquals("Zasady gry", tekst(zasady, R.id.tvTitleZasady));
		// The rules text must mention 100, the points for a right answer in the scores checked
		// elsewhere.
		assertTrue(tekst(zasady, R.id.tvOpis).contains("100"));
	}

	@Test
	public void dialogTestWynikPokazujeUkladWyniku() {
		Activity wynik = Robolectric.buildActivity(DialogTestWynik.class).setup().get();
		assertEquals("Koniec", tekst(wynik, R.id.btnKoniec));
		assertTrue(wynik.findViewById(R.id.tvWynik).isShown());
	}
}
