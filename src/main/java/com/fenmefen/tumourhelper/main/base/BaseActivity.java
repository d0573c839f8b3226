package com.fenmefen.tumourhelper.main.base;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.fenmefen.tumourhelper.R;

/**
 * Base of the app's screens. onCreate sets the layout named by getContentView() and then runs
 * initToolBar(), so a subclass can look up its views (or call ButterKnife.bind) right after
 * super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        initToolBar();
    }

    @LayoutRes
    protected abstract int getContentView();

    /**
     * A layout with a Toolbar "main_toolBar" gets it as the support action bar. Its own title text
     * (main_toolBar_title) is used, so the action bar's title is hidden; a subclass enables the up
     * arrow itself, and the arrow closes the screen.
     */
    protected void initToolBar() {
        Toolbar toolbar = findViewById(R.id.main_toolBar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
