/*
 * Shows the activity_dialog_test_wynik layout as a plain activity, with no logic beyond inflating
 * it when created.
 */
package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.os.Bundle;

import solberex.stolicepanstwaflagi1.R;

public class DialogTestWynik extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dialog_test_wynik);
	}

	
}
