/*
 * Wires AddressListActivity's views by id: it fills titlebar and rv and forwards clicks on the add
 * button to onclickAddAddress through a listener that drops rapid repeat clicks. unbind reverses
 * this and may run only once, because a second call finds target already null and throws.
 */
package com.brironex.app.user.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.prod.app.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Kept so unbind can detach the add button's click listener.
   */
  private View tvAddView;

  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    // Throws if the layout lacks this id, naming the bound method in the message.
    view = Utils.findRequiredView(source, com.brironex.app.R.id.tv_add, "method 'onclickAddAddress'");
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAddAddress();
      }
    });
  }

  @Override
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rv = null;

    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
