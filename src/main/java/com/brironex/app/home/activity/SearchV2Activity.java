/*
 * Runs a search screen whose view pager holds three fragments: a default page, a page shown while
 * the user types, and a results page. As the query text changes, the pager moves to the default
 * page for blank text and to the typing page for anything else. The keyboard's send, done or enter
 * action jumps to the results page. Both searching fragments are reached by their fixed position
 * in mFragments, so every page switch depends on the order set in initViewPager.
 */
package com.brironex.app.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.brironex.app.common.base.presenter.BaseActivity;
import com.brironex.app.common.utils.InputUtils;
import com.brironex.app.common.utils.StringUtils;
import com.brironex.app.course.adapter.MyPagerAdapter;
import com.brironex.app.databinding.ActivitySearchV2Binding;
import com.brironex.app.home.fragment.SearchDefaultFragment;
import com.brironex.app.home.fragment.SearchInputFragment;
import com.brironex.app.home.fragment.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SearchV2Activity extends BaseActivity {

    private ActivitySearchV2Binding binding;

    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static void launch(Context context) {
        Intent intent = new Intent(context, SearchV2Activity.class);
        context.startActivity(intent);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivitySearchV2Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void setPresenter() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void onInitilizeView() {
        binding.tvCancel.setOnClickListener(v -> finish());
        // Clearing the text fires onTextChanged with empty text, which sends the pager back to the
        // default page.
        binding.ivClearSearch.setOnClickListener(v -> binding.etQuery.setText(""));
        initEt();
        initViewPager();
    }

    private void initEt() {
        binding.etQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as blank: for example, "  " shows page 0 instead of
                // running a search.
                if (s.length() == 0 || s.toString().trim().length() == 0) {
                    binding.viewPager.setCurrentItem(0);
                } else {
                    searchGlobalDefault();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This check runs on every editor action; a hardware enter counts only on its key-down, so
        // one press searches once.
        binding.etQuery.setOnEditorActionListener((v, actionId, event) -> {
            if (
                             (actionId == EditorInfo.IME_ACTION_SEND) || // 发送
                             (actionId == EditorInfo.IME_ACTION_DONE) ||  // 完成
                             ((event != null) && (KeyEvent.KEYCODE_ENTER ==
                                     event.getKeyCode()) && (KeyEvent.ACTION_DOWN ==
                                     event.getAction()))) {
                searchGlobalResult();
            }
            // Returning false lets the field still apply its default handling of the action.
            return false;
        });
        binding.etQuery.postDelayed(() -> InputUtils.showSoftInput(binding.etQuery), 200);
    }

    private void initViewPager() {
        mTitles.clear();
        mFragments.clear();
        mTitles.add("默认");
        mTitles.add("搜索输入");
        mTitles.add("搜索结果");
        mFragments.add(new SearchDefaultFragment());
        mFragments.add(new SearchInputFragment());
        mFragments.add(new SearchResultFragment());
        MyPagerAdapter searchPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        binding.viewPager.setAdapter(searchPagerAdapter);
    }


    /**
     * Fills the query field and runs a result search. setText first triggers onTextChanged, which
     * moves to page 1 and runs the typing search; searchGlobalResult then moves on to page 2.
     * Empty text is ignored.
     */
    public void searchGlobalText(String text) {
        if (StringUtils.isEmpty(text))
            return;
        binding.etQuery.setText(text);
        binding.etQuery.setSelection(text.length());
        searchGlobalResult();
    }

    @Override
    protected void loadData() {

    }


    private void searchGlobalDefault() {
        binding.viewPager.setCurrentItem(1);
        // Index 1 must hold the SearchInputFragment added second in initViewPager, or this cast
        // throws.
        SearchInputFragment searchFragment = (SearchInputFragment) mFragments.get(1);
        searchFragment.searchGlobal();
    }

    private void searchGlobalResult() {
        String words = getWords();
        if (words == null || words.length() == 0 || words.trim().length() == 0) {
            return;
        }
        InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (mInputMethodManager != null) {
            mInputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        binding.viewPager.setCurrentItem(2);
        SearchResultFragment searchFragment = (SearchResultFragment) mFragments.get(2);
        // Resets paging to page 1, so each new query starts from the first page of results.
        searchFragment.setPageNum(1);
        searchFragment.searchGlobal();
    }


    public String getWords() {
        // Throws NullPointerException if the field's text is null; otherwise returns the trimmed
        // text, so whitespace-only input comes back with length zero.
        return Objects.requireNonNull(binding.etQuery.getText()).toString().trim();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The hide call is posted to the current thread's looper rather than run directly, so it
        // happens after onPause returns.
        new Handler().post(() -> InputUtils.hideSoftInput(binding.etQuery));
    }
}
