/*
 * Displays the about screen and turns five text views into outbound links, each built as an
 * ACTION_VIEW intent from a fixed URI. Two icon views switch to a pressed background when clicked.
 * The other three underline their text before opening a profile. Two of the handlers first try an
 * app-scheme URI and fall back to a web URL when starting it throws. onResume restores both icon
 * backgrounds, so the pressed look lasts only until the screen is shown again.
 */
package com.ELDATRO.tabib;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class AboutActivity extends AppCompatActivity {
    /**
     * Kept as fields so the click listeners and onResume can reach the views after onCreate has
     * looked them up; they stay null until then.
     */
    private TextView tface;
    private TextView tinsta;
    private TextView thsn;
    private TextView thuf;
    private TextView tmhd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        getSupportActionBar().hide();
        tface = findViewById(R.id.textView40);
        tinsta = findViewById(R.id.textView42);
        thsn = findViewById(R.id.textViewabout3);
        thuf = findViewById(R.id.textViewabout4);
        tmhd = findViewById(R.id.textViewabout6);
        tface.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Shows the pressed artwork before leaving the screen; onResume swaps the plain
                // icon back in.
                tface.setBackgroundResource(R.drawable.button_foreground_facebook);
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/100000000000001"));
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/example.page/")));
                }
            }
        });
        tinsta.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                tinsta.setBackgroundResource(R.drawable.button_foreground_insta);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_page"));
                startActivity(browserIntent);
            }
        });
        thsn.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // OR-ing in the underline flag keeps the view's other paint flags, and a second
                // click leaves the flags unchanged. The underline stays for as long as this view
                // lives.
                thsn.setPaintFlags(thsn.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://profile/100000000000002"));
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/example.developer1")));
                }
            }
        });
        thuf.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                thuf.setPaintFlags(thuf.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://telegram.me/example_developer2"));
                startActivity(browserIntent);
            }
        });
        tmhd.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                tmhd.setPaintFlags(tmhd.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_developer3"));
                startActivity(browserIntent);
            }
        });

    }
    /**
     * Runs after onCreate and again each time the screen comes back to the front. It resets both
     * icon views to their normal drawables, undoing the pressed backgrounds set in the click
     * handlers.
     */
    public void onResume(){
        super.onResume();
        tface.setBackgroundResource(R.drawable.facebook_icon);
        tinsta.setBackgroundResource(R.drawable.instagrame_icon);
    }
}
