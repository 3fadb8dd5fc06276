package com.elnevo.uicore;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Cursor adapter that inflates its item views and drop down views from layout resources.
 */
public abstract class LayoutCursorAdapter extends CursorAdapter {
    private int mLayout;
    private int mDropDownLayout;
    private LayoutInflater mInflater;

    /**
     * @param layout layout used for both the item views and the drop down views
     */
    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        // Item and drop down layouts start equal. setDropDownViewResource is the only way to make
        // them differ.
        mDropDownLayout = mLayout = layout;
        mInflater = (LayoutInflater)context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * @param layout layout used for both the item views and the drop down views
     */
    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        mDropDownLayout = mLayout = layout;
        mInflater = (LayoutInflater)context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
    }
    
    /**
     * @param layout layout used for both the item views and the drop down views
     */
    public LayoutCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        mDropDownLayout = mLayout = layout;
        mInflater = (LayoutInflater)context.getSystemService
            (Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Inflates the item view from the item layout.
     */
    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // attachToRoot is false: the parent only supplies layout params, and the list adds the
        // view itself.
        return mInflater.inflate(mLayout, parent, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup parent) {
        return mInflater.inflate(mDropDownLayout, parent, false);        
    }

    /**
     * <p>Sets the layout resource of the item views.</p>
     *
     * @param layout the layout resources used to create item views
     */
    public void setViewResource(int layout) {
        // Only views inflated after this call use the new layout. Views already created keep
        // theirs.
        mLayout = layout;
    }

    /**
     * <p>Sets the layout resource of the drop down views.</p>
     *
     * @param dropDownLayout the layout resources used to create drop down views
     */
    public void setDropDownViewResource(int dropDownLayout) {
        // As with the item layout, existing drop down views keep the old layout.
        mDropDownLayout = dropDownLayout;
    }
}
