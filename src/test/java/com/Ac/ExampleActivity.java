package com.Ac;

import android.app.Activity;
import android.os.Bundle;

/** A host app's part: creates the AdController and forwards its own onResume and onPause. */
public class ExampleActivity extends Activity {
    AdController adController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adController = new AdController(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adController.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adController.onPause();
    }
}
