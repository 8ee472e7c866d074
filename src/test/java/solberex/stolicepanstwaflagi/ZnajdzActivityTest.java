package solberex.stolicepanstwaflagi;

import static org.junit.Assert.assertEquals;
import static solberex.stolicepanstwaflagi.Pomoc.zMenu;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import solberex.stolicepanstwaflagi1.R;

/** Search: every country with its capital, narrowed and widened as letters are typed and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ZnajdzActivityTest {

	@Test
	public void listaZawezaSieIPoszerza() throws Exception {
		Activity znajdz = zMenu(R.id.btnZnajdz).get();
		ListView lista = znajdz.findViewById(R.id.list_view);
		EditText szukaj = znajdz.findViewById(R.id.Search_text);
		assertEquals(198, lista.getCount());

		szukaj.setText("War");
		czekaj(lista, 1);
		assertEquals("Polska - Warszawa", lista.getItemAtPosition(0));

		szukaj.setText("Wa");
		czekaj(lista, 5);
		szukaj.setText("");
		czekaj(lista, 198);
	}

	/** The list filters on another thread: waits until it shows that many rows. */
	private static void czekaj(ListView lista, int ile) throws InterruptedException {
		for (int i = 0; i < 500 && lista.getCount() != ile; i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(ile, lista.getCount());
	}
}
