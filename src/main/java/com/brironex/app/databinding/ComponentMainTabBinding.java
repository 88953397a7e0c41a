/*
 * Binds the component_main_tab layout, whose root is a Jane7DarkLinearLayout, to fifteen typed
 * fields. For each of the names home, note, produce, study and user there is one ImageView, one
 * LinearLayout and one text view. inflate creates the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind looks up all fifteen children by ID in a fixed order and
 * builds the instance through the private constructor. One absent child stops bind with a
 * NullPointerException that names it, so a half-filled binding is never returned.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;
import com.brironex.app.common.view.Jane7DarkLinearLayout;
import com.brironex.app.common.view.Jane7DarkTextView;

public final class ComponentMainTabBinding implements ViewBinding {
  /**
   * Kept with its custom type so getRoot can return it without a cast by the caller.
   */
  @NonNull
  private final Jane7DarkLinearLayout rootView;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final ImageView imgNote;

  @NonNull
  public final ImageView imgProduce;

  @NonNull
  public final ImageView imgStudy;

  @NonNull
  public final ImageView imgUser;

  /**
   * The five LinearLayout fields are searched among the root's views by their own IDs; none of
   * them is assigned the root the way other bindings here do.
   */
  @NonNull
  public final LinearLayout llMainHome;

  @NonNull
  public final LinearLayout llMainNote;

  @NonNull
  public final LinearLayout llMainProduce;

  @NonNull
  public final LinearLayout llMainStudy;

  @NonNull
  public final LinearLayout llMainUser;

  @NonNull
  public final Jane7DarkTextView tvHome;

  @NonNull
  public final Jane7DarkTextView tvNote;

  @NonNull
  public final Jane7DarkTextView tvProduce;

  @NonNull
  public final Jane7DarkTextView tvStudy;

  @NonNull
  public final Jane7DarkTextView tvUser;

  /**
   * Only bind calls this, after every lookup succeeded, so each argument is non-null.
   */
  private ComponentMainTabBinding(@NonNull Jane7DarkLinearLayout rootView,
      @NonNull ImageView imgHome, @NonNull ImageView imgNote, @NonNull ImageView imgProduce,
      @NonNull ImageView imgStudy, @NonNull ImageView imgUser,
      @NonNull LinearLayout llMainHome, @NonNull LinearLayout llMainNote,
      @NonNull LinearLayout llMainProduce, @NonNull LinearLayout llMainStudy,
      @NonNull LinearLayout llMainUser, @NonNull Jane7DarkTextView tvHome,
      @NonNull Jane7DarkTextView tvNote, @NonNull Jane7DarkTextView tvProduce,
      @NonNull Jane7DarkTextView tvStudy, @NonNull Jane7DarkTextView tvUser) {
    this.rootView = rootView;
    this.imgHome = imgHome;
    this.imgNote = imgNote;
    this.imgProduce = imgProduce;
    this.imgStudy = imgStudy;
    this.imgUser = imgUser;
    this.llMainHome = llMainHome;
    this.llMainNote = llMainNote;
    this.llMainProduce = llMainProduce;
    this.llMainStudy = llMainStudy;
    this.llMainUser = llMainUser;
    this.tvHome = tvHome;
    this.tvNote = tvNote;
    this.tvProduce = tvProduce;
    this.tvStudy = tvStudy;
    this.tvUser = tvUser;
  }

  /**
   * The narrower return type lets callers use the Jane7DarkLinearLayout root directly.
   */
  @Override
  @NonNull
  public Jane7DarkLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view tree with no container to take layout parameters from.
   */
  @NonNull
  public static ComponentMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root. With true, the inflater would hand back
    // the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.component_main_tab, parent, false);
    // Needs a non-null parent when the flag is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate and bind share one checking path, so a layout change is caught the same way whether
    // the view was inflated here or bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static ComponentMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so a break leaves it holding the first ID that failed. For
    // example, if img_note is absent, id stays at the img_note ID and img_produce through tv_user
    // are never searched.
    missingId: {
      id = R.id.img_home;
      ImageView imgHome = rootView.findViewById(id);
      if (imgHome == null) {
        break missingId;
      }

      id = R.id.img_note;
      ImageView imgNote = rootView.findViewById(id);
      if (imgNote == null) {
        break missingId;
      }

      id = R.id.img_produce;
      ImageView imgProduce = rootView.findViewById(id);
      if (imgProduce == null) {
        break missingId;
      }

      id = R.id.img_study;
      ImageView imgStudy = rootView.findViewById(id);
      if (imgStudy == null) {
        break missingId;
      }

      id = R.id.img_user;
      ImageView imgUser = rootView.findViewById(id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.ll_main_home;
      LinearLayout llMainHome = rootView.findViewById(id);
      if (llMainHome == null) {
        break missingId;
      }

      id = R.id.ll_main_note;
      LinearLayout llMainNote = rootView.findViewById(id);
      if (llMainNote == null) {
        break missingId;
      }

      id = R.id.ll_main_produce;
      LinearLayout llMainProduce = rootView.findViewById(id);
      if (llMainProduce == null) {
        break missingId;
      }

      id = R.id.ll_main_study;
      LinearLayout llMainStudy = rootView.findViewById(id);
      if (llMainStudy == null) {
        break missingId;
      }

      id = R.id.ll_main_user;
      LinearLayout llMainUser = rootView.findViewById(id);
      if (llMainUser == null) {
        break missingId;
      }

      id = R.id.tv_home;
      Jane7DarkTextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_note;
      Jane7DarkTextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_produce;
      Jane7DarkTextView tvProduce = rootView.findViewById(id);
      if (tvProduce == null) {
        break missingId;
      }

      id = R.id.tv_study;
      Jane7DarkTextView tvStudy = rootView.findViewById(id);
      if (tvStudy == null) {
        break missingId;
      }

      id = R.id.tv_user;
      Jane7DarkTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast runs only after all fifteen lookups succeed. A root of another type
      // therefore surfaces as ClassCastException, not as a missing-view error.
      return new ComponentMainTabBinding((Jane7DarkLinearLayout) rootView, imgHome, imgNote,
          imgProduce, imgStudy, imgUser, llMainHome, llMainNote, llMainProduce, llMainStudy,
          llMainUser, tvHome, tvNote, tvProduce, tvStudy, tvUser);
    }
    // The exception message carries the resource name of the missing view, not its numeric ID,
    // which makes the failing layout entry readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
