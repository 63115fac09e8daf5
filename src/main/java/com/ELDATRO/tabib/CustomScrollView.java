/*
 * Implements a ScrollView that never takes a gesture away from its children during interception.
 * It still feeds the down and cancel events to its own scroll handling, and it claims every event
 * that reaches its own onTouchEvent.
 */
package com.ELDATRO.tabib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{
    public CustomScrollView(Context context) {
        super(context);
    }
    public CustomScrollView(Context context, AttributeSet attrs){
        super(context,attrs);
    }
    public CustomScrollView(Context context, AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
        // Handing ACTION_DOWN and ACTION_CANCEL to super.onTouchEvent lets the scroll state start
        // or reset. Returning false keeps the rest of the gesture flowing to the child views.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
                super.onTouchEvent(ev);
                break;
        }
        return false;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev){
        super.onTouchEvent(ev);
        return true;
    }
}
