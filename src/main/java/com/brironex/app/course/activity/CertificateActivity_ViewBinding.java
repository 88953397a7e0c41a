/*
 * Wires CertificateActivity to its layout with ButterKnife. The constructor looks up nine views
 * into the activity's fields and gives each of the two buttons its own debounced listener. Both
 * listeners forward to onclick, which tells them apart by view id. unbind may run only once;
 * afterwards the fields are null and the buttons no longer hold listeners.
 */
package com.brironex.app.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;
import com.brironex.app.common.view.CircleImageView;
import com.brironex.prod.app.R;

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  /**
   * The button views are kept here rather than on the activity, so that unbind can still reach
   * them to detach their listeners.
   */
  private View tvLeftView;
  private View tvRightView;

  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", TitleBar.class);
    target.rlContent = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.imgCertBg = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_cert_bg, "field 'imgCertBg'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'imgHead'", CircleImageView.class);
    target.imgQrcode = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
    target.tvCert = Utils.findRequiredViewAsType(source, com.brironex.app.R.id.tv_cert, "field 'tvCert'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onclick'");
    tvLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more.
    // This keeps a quick double tap from running onclick, and so the screenshot, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rlContent = null;
    target.rlBg = null;
    target.imgCertBg = null;
    target.imgHead = null;
    target.imgQrcode = null;
    target.tvName = null;
    target.tvCert = null;
    target.tvTime = null;

    // Listeners are removed before the references are dropped, so the buttons stop holding the
    // activity through the anonymous listeners.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
