// Stand-in for Carson_Ho's SearchView: a back button and a search field built in code, calling back on back and on search.
package scut.carson_ho.searchview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private ICallBack searchCallBack;
    private bCallBack backCallBack;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        // Tapping back or searching before the matching callback is set throws a
        // NullPointerException here; the library skips a missing callback.
        back.setOnClickListener(v -> backCallBack.BackAciton());
        EditText editText = new EditText(context);
        editText.setHint("搜索");
        editText.setSingleLine();
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchCallBack.SearchAciton(editText.getText().toString());
            return true;
        });
        addView(back);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnClickSearch(ICallBack callBack) {
        searchCallBack = callBack;
    }

    public void setOnClickBack(bCallBack callBack) {
        backCallBack = callBack;
    }
}
