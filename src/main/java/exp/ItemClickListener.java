package exp;

import android.view.View;

/** A click on a row of AppListAdapter, with the row's position. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
