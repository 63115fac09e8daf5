package com.ELDATRO.tabib;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ContactusActivity extends AppCompatActivity {
private TextView c1,c2,c3,c4;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        getSupportActionBar().hide();
        c1 = findViewById(R.id.textViewc6);
        c2 = findViewById(R.id.textViewc7);
        c3 = findViewById(R.id.textView50);
        c4 = findViewById(R.id.textView52);
        c1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                Uri telefono = Uri.parse("tel:07700000000");
                Intent intent= new Intent(Intent.ACTION_DIAL,telefono);
                c1.setPaintFlags(c1.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                startActivity(intent);
            }
        });
        c2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                Intent intent=new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:info@contact.example"));
                intent.putExtra(Intent.EXTRA_EMAIL,"");
                intent.putExtra(Intent.EXTRA_SUBJECT,"");
                c2.setPaintFlags(c2.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                if (intent.resolveActivity(getPackageManager())!=null){
                    startActivity(intent);
                }
            }
        });
        c3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                c3.setBackgroundResource(R.drawable.button_foreground_facebook);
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
        c4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                c4.setBackgroundResource(R.drawable.button_foreground_insta);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://instagram.com/example_app"));
                startActivity(browserIntent);
            }
        });

    }
    public void onResume(){
        super.onResume();
        c3.setBackgroundResource(R.drawable.facebook_icon);
        c4.setBackgroundResource(R.drawable.instagrame_icon);
    }
}
