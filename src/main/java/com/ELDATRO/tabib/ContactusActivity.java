/*
 * Displays the contact screen and wires four text views to outside actions: a phone number opens
 * the dialer, an address opens a mail composer, and two icon views open social pages. Text links
 * underline themselves when clicked. Icon views swap to a pressed background that onResume swaps
 * back. The mail action starts only if some activity can handle it, and the page link tries an app
 * URI before a web fallback.
 */
package com.ELDATRO.tabib;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContactusActivity extends AppCompatActivity {
private TextView tphone,tmail,tface,tinsta;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        getSupportActionBar().hide();
        tphone = findViewById(R.id.textViewc6);
        tmail = findViewById(R.id.textViewc7);
        tface = findViewById(R.id.textView50);
        tinsta = findViewById(R.id.textView52);
        tphone.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the number into the dialer, so no call permission is
                // needed and the user still places the call.
                Uri telefono = Uri.parse("tel:07700000000");
                Intent intent= new Intent(Intent.ACTION_DIAL,telefono);
                tphone.setPaintFlags(tphone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                startActivity(intent);
            }
        });
        tmail.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // ACTION_SENDTO with a mailto: data URI narrows the choice to mail apps. The
                // recipient comes from the URI, and the extras only carry empty strings.
                Intent intent=new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:info@contact.example"));
                intent.putExtra(Intent.EXTRA_EMAIL,"");
                intent.putExtra(Intent.EXTRA_SUBJECT,"");
                tmail.setPaintFlags(tmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                // resolveActivity returns null when no installed app accepts mailto:. In that case
                // the click only underlines the text and nothing is started, so no exception is
                // thrown.
                if (intent.resolveActivity(getPackageManager())!=null){
                    startActivity(intent);
                }
            }
        });
        tface.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                tface.setBackgroundResource(R.drawable.button_foreground_facebook);
                try
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("fb://page/100000000000003"));
                    startActivity(intent);
                }
                catch (Exception e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/example.app/")));
                }
            }
        });
        tinsta.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                tinsta.setBackgroundResource(R.drawable.button_foreground_insta);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_app"));
                startActivity(browserIntent);
            }
        });

    }
    /**
     * Restores the normal icon drawables whenever the screen returns, so the pressed backgrounds
     * set on click do not persist.
     */
    public void onResume(){
        super.onResume();
        tface.setBackgroundResource(R.drawable.facebook_icon);
        tinsta.setBackgroundResource(R.drawable.instagrame_icon);
    }
}
