/*
 * Binds the four views of a category card (title, subtitle, icon and cover image) to
 * MainCategoriesAdapter.ViewHolder. Each lookup checks both presence and type, so a layout that
 * lacks one of these ids, or holds a different view class under it, fails when the holder is
 * created rather than later during binding. unbind clears all four fields and throws if it runs a
 * second time.
 */
package com.alvovan.mymillenniumdining.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alvovan.mymillenniumdining.R;

public class MainCategoriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainCategoriesAdapter.ViewHolder target;

  @UiThread
  public MainCategoriesAdapter$ViewHolder_ViewBinding(MainCategoriesAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.categorySubTitleTextView = Utils.findRequiredViewAsType(source, R.id.category_sub_title_text_view, "field 'categorySubTitleTextView'", TextView.class);
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", ImageView.class);
    target.coverImageView = Utils.findRequiredViewAsType(source, R.id.coverImageView, "field 'coverImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainCategoriesAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind hit the check above.
    this.target = null;

    target.nameTextView = null;
    target.categorySubTitleTextView = null;
    target.iconImageView = null;
    target.coverImageView = null;
  }
}
