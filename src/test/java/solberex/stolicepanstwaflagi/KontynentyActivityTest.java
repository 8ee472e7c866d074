/*
 * Seeds a best score for every continent and test type in the preferences, then opens each
 * continent picker from the main menu. For each picker it checks the title, the six button labels
 * and the score beside each button. It also clicks every button and checks that it starts the
 * matching test activity with the continent name in the "szyfr" extra. The class-level arrays are
 * parallel: index k names the same continent in each of them.
 */
package solberex.stolicepanstwaflagi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static solberex.stolicepanstwaflagi.Pomoc.klucz;
import static solberex.stolicepanstwaflagi.Pomoc.napis;
import static solberex.stolicepanstwaflagi.Pomoc.tekst;
import static solberex.stolicepanstwaflagi.Pomoc.zMenu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solberex.stolicepanstwaflagi1.R;

/** The continent picker of each test type: title, buttons, best scores and the test each opens. */
@RunWith(RobolectricTestRunner.class)
public class KontynentyActivityTest {

	private static final String[] KONTYNENTY = {"Afryka", "Australia", "Azja", "AmerykaPLN", "AmerykaPLD", "Europa"};
	private static final int[] PRZYCISKI = {R.id.btnAfryka, R.id.btnAustralia, R.id.btnAzja, R.id.btnAmerykaPLN, R.id.btnAmerykaPLD, R.id.btnEuropa};
	private static final int[] WYNIKI = {R.id.tvWynikAfryka, R.id.tvWynikAustralia, R.id.tvWynikAzja, R.id.tvWynikAmerykaPLN, R.id.tvWynikAmerykaPLD, R.id.tvWynikEuropa};
	/**
	 * Button labels, in the same order as KONTYNENTY.
	 */
	private static final String[] NAPISY = {"Afryka", "Australia i Oceania", "Azja", "Ameryka Płn.", "Ameryka Płd.", "Europa"};
	/**
	 * The maximum a continent's score is shown against, the number after the slash.
	 */
	private static final int[] MAKSIMA = {2000, 1400, 2000, 2000, 1300, 2000};

	@Test
	public void wyborKontynentuDlaKazdegoTestu() throws Exception {
		String[] typy = {"Stolice", "Panstwa", "Flagi"};
		int[] menu = {R.id.btnStolice, R.id.btnPanstwa, R.id.btnFlagi};
		int[] tytuly = {R.string.sTitleKonStolice, R.string.sTitleKonPanstwa, R.string.sTitleKonFlagi};
		Class<?>[] testy = {StoliceTestActivity.class, PanstwaTestActivity.class, FlagiActivity.class};

		SharedPreferences.Editor zapis = klucz().edit();
		for (int t = 0; t < 3; t++) {
			for (int k = 0; k < 6; k++) {
				// The key lower-cases only the first letter, so "AmerykaPLN" with "Panstwa" gives
				// "amerykaPLNPanstwa". The value is 100*k+t+0.6, so for k=2, t=1 it is 201.6, and
				// each key holds a different number.
				zapis.putFloat(KONTYNENTY[k].substring(0, 1).toLowerCase() + KONTYNENTY[k].substring(1) + typy[t], 100 * k + t + 0.6f);
			}
		}
		zapis.commit();

		for (int t = 0; t < 3; t++) {
			Activity wybor = zMenu(menu[t]).get();
			assertEquals(napis(tytuly[t]), tekst(wybor, R.id.tvTitleKontynent));
			for (int k = 0; k < 6; k++) {
				assertEquals(NAPISY[k], tekst(wybor, PRZYCISKI[k]));
				// The stored 201.6 must read "202/2000" followed by the pkt string, so the .6
				// fraction requires the picker to show the next whole number rather than drop the
				// fraction.
				assertEquals((100 * k + t + 1) + "/" + MAKSIMA[k] + napis(R.string.pkt), tekst(wybor, WYNIKI[k]));

				wybor.findViewById(PRZYCISKI[k]).performClick();
				// getNextStartedActivity takes the intent off the queue, so each k checks only the
				// activity its own click started.
				Intent test = shadowOf(wybor).getNextStartedActivity();
				assertEquals(testy[t].getName(), test.getComponent().getClassName());
				assertEquals(KONTYNENTY[k], test.getStringExtra("szyfr"));
			}
		}
	}
}
