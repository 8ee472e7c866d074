package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would: it asks for the launch intent that the manifest declares,
 * starts that activity, prints the texts on its screen and saves the screen in target/ekran.png.
 * Run it with: mvn -q test -Dtest=Uruchom
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Uruchom {

	@Test
	public void uruchom() throws Exception {
		Activity activity = Pomoc.start().get();

		View ekran = activity.getWindow().getDecorView();
		pokaz(ekran);
		Bitmap obraz = Bitmap.createBitmap(ekran.getWidth(), ekran.getHeight(), Bitmap.Config.ARGB_8888);
		ekran.draw(new Canvas(obraz));
		File plik = new File("target/ekran.png");
		try (FileOutputStream out = new FileOutputStream(plik)) {
			obraz.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Ekran zapisany w " + plik.getAbsolutePath());
	}

	private static void pokaz(View widok) {
		if (widok instanceof TextView && widok.isShown()) {
			System.out.println(((TextView) widok).getText());
		}
		if (widok instanceof ViewGroup) {
			ViewGroup grupa = (ViewGroup) widok;
			for (int i = 0; i < grupa.getChildCount(); i++) {
				pokaz(grupa.getChildAt(i));
			}
		}
	}
}
