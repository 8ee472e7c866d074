package solberex.stolicepanstwaflagi;

import android.app.Activity;
import android.os.Bundle;

import solberex.stolicepanstwaflagi1.R;

/**
 * Shows the rules of the game from the activity_zasady_gry layout.
 */
public class ZasadyGryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zasady_gry);
	}
}
