/*
 * Collects a six-character code one character at a time. Each character typed into the EditText is
 * moved into the codes list and the box is cleared, and showCode mirrors the list into six
 * TextViews. A delete key press removes the last character. When the list holds six entries,
 * showCode joins them and passes the string to the LoginCodeListener, so setLoginCodeListener must
 * be called before the sixth character arrives or the code is not delivered.
 */
package com.brironex.app.user.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brironex.app.R;
import com.brironex.app.user.interfaces.LoginCodeListener;

import java.util.ArrayList;
import java.util.List;

public class LoginCodeView extends FrameLayout {

    /**
     * Public field; its own text is cleared after every non-empty change, so the entered code
     * lives only in codes.
     */
    public EditText mEditText;
    private Context mContext;

    private TextView mTextView1, mTextView2, mTextView3, mTextView4, mTextView5, mTextView6;
    private List<String> codes = new ArrayList<>();
    private LoginCodeListener mListener;

    public LoginCodeView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public LoginCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public LoginCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    /**
     * Called by every constructor; inflates the layout into this view and wires the edit box so
     * typed text flows into codes rather than staying in the box.
     */
    public void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_code_view, this);
        mEditText = view.findViewById(R.id.code_view_et);
        mTextView1 = view.findViewById(R.id.code_view1_tv);
        mTextView2 = view.findViewById(R.id.code_view2_tv);
        mTextView3 = view.findViewById(R.id.code_view3_tv);
        mTextView4 = view.findViewById(R.id.code_view4_tv);
        mTextView5 = view.findViewById(R.id.code_view5_tv);
        mTextView6 = view.findViewById(R.id.code_view6_tv);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    // Clearing the box re-enters this watcher with empty text, which the length
                    // check ignores, so every keystroke arrives as new text.
                    mEditText.setText("");
                    for (int i = 0; i < s.length(); i++) {
                        // Characters beyond six are dropped: pasting "12345678" adds 1 to 6, fires
                        // the listener on the sixth, then ignores 7 and 8.
                        if (codes.size() < 6) {
                            codes.add(String.valueOf(s.charAt(i)));
                            showCode();
                        }
                    }
                }
            }
        });

        mEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of a delete press removes a character, so one press
                // deletes one; with codes empty it returns false and the EditText handles the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && codes.size() > 0) {
                    codes.remove(codes.size() - 1);
                    showCode();
                    return true;
                }
                return false;
            }
        });
    }

    public void setLoginCodeListener(LoginCodeListener listener) {
        mListener = listener;
    }

    /**
     * Fills slots past the list size with empty text, e.g. size 2 shows two characters then four
     * blanks.
     */
    private void showCode() {
        String code1 = "", code2 = "", code3 = "", code4 = "", code5 = "", code6 = "";
        if (codes.size() > 0) {
            code1 = codes.get(0);
        }
        if (codes.size() > 1) {
            code2 = codes.get(1);
        }
        if (codes.size() > 2) {
            code3 = codes.get(2);
        }
        if (codes.size() > 3) {
            code4 = codes.get(3);
        }
        if (codes.size() > 4) {
            code5 = codes.get(4);
        }
        if (codes.size() > 5) {
            code6 = codes.get(5);
        }
        mTextView1.setText(code1);
        mTextView2.setText(code2);
        mTextView3.setText(code3);
        mTextView4.setText(code4);
        mTextView5.setText(code5);
        mTextView6.setText(code6);
        // Fires on every refresh with six characters present, so deleting one and typing again
        // sends the new code.
        if (codes.size() > 5) {
            String code = code1 + code2 + code3 + code4 + code5 + code6;
            if (mListener != null) {
                mListener.toLogin(code);
            }
        }
    }
}
