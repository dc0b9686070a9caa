/*
 * Two-screen untitled dialog activity. The first screen's Finish button either opens a market
 * search for KEYBOARD_PACKAGE and closes, or swaps to the second screen, whose Yes and No buttons
 * set the show flag and close. The screen field records which layout is visible, so Back can step
 * from the second screen to the first or close from the first. Every close goes through exit.
 */
package com.evrivo.trial.greek_polish.compact;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class IncomingMessageDialog extends Activity {

    public static final String KEYBOARD_PACKAGE = "com.evrivo.ime.softkeyboard";
    public static final int REQUEST_CODE = 3;
    private static final int SCREEN_START = 1;
    private static final int SCREEN_END = 2;

    
    LinearLayout first, next;

    CheckBox chBoxMarket;
    private int screen;
    boolean show;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.load_keyboard);
        
        first = findViewById(R.id.LinearLayoutKeyLoadFirst);
        next = findViewById(R.id.LinearLayoutKeyLoadNext);
        chBoxMarket = findViewById(R.id.VisitMarket);
        next.setVisibility(View.GONE);

        // Defaults to true, so closing from the first screen, by Back or by the market path,
        // reports true.
        show = true;
        screen = SCREEN_START;
        findViewById(R.id.Finish).setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
				  if(chBoxMarket.isChecked()){
				    startActivity(new Intent(Intent.ACTION_VIEW, Uri
				        .parse("http://market.android.com/search?q=pname:" + KEYBOARD_PACKAGE)));
				    exit(Activity.RESULT_OK);
				  }
				  else{
					  first.setVisibility(View.GONE);
					  next.setVisibility(View.VISIBLE);
					  next.requestFocus();
					  screen = SCREEN_END;
				  }
				}
			});
        findViewById(R.id.VirtualYes).setOnClickListener(new View.OnClickListener() {
				
				public void onClick(View v) {
					show = true;
					exit(Activity.RESULT_OK);
				}
			});
        findViewById(R.id.VirtualNo).setOnClickListener(new View.OnClickListener() {
        	
			public void onClick(View v) {
				show = false;
				exit(Activity.RESULT_OK);
			}
		});
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

    	boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	switch (screen) {
			case SCREEN_START:
				exit(Activity.RESULT_OK);
				break;
			case SCREEN_END:
				// Back on the second screen restores the first layout rather than closing.
				next.setVisibility(View.GONE);
				first.setVisibility(View.VISIBLE);
				screen = SCREEN_START;
				break;
			default:
				break;
			}
            // Back is consumed on both screens, so the superclass never handles it here.
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    /**
     * Close this activity
     * @param result
     */
    private void exit(int result) {
        // The result code is RESULT_OK at every call site, so the caller tells the outcomes apart
        // only by the showMessageVirtualKeyboard extra.
        Intent data = new Intent();
        data.putExtra("showMessageVirtualKeyboard", show);
        setResult(result, data);
        finish();
    }
}
