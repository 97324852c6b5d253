// Stand-in for jenly1314 SplitEditText: a code input that reports the text once it reaches its max length (default 6).
package com.king.view.splitedittext;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

public class SplitEditText extends EditText {
    public interface OnSimpleTextInputListener {
        void onTextInputCompleted(String text);
    }

    private OnSimpleTextInputListener mListener;

    public SplitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getMaxLength() < 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
    }

    private int getMaxLength() {
        for (InputFilter filter : getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                return ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        return -1;
    }

    public void setOnTextInputListener(OnSimpleTextInputListener listener) {
        mListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (mListener != null && text.length() == getMaxLength()) {
            mListener.onTextInputCompleted(text.toString());
        }
    }
}
