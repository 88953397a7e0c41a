/*
 * Inflates or wraps the dialog_listen_lesson layout and keeps its RelativeLayout root, an
 * ImageView, three TextViews and two RecyclerViews as final fields. Both inflate overloads feed
 * the inflated view into bind. bind finds the six children in field order and builds the instance
 * only if none is missing. Otherwise it throws a NullPointerException that names the first absent
 * id.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

/**
 * A view binding for the XML file `dialog_listen_lesson.xml`.
 *
 * <p>The binding class provides direct and type-safe access to the views with
 * IDs defined in the XML. These views are loaded as fields and initialized in
 * {@link #inflate(LayoutInflater)} or {@link #bind(View)} function.
 */
public final class DialogListenLessonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView lessonAll;

  @NonNull
  public final TextView moduleTitle;

  /**
   * Only the view reference is held; this class sets no adapter or layout manager on either
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A second, separate RecyclerView found under its own id, so the two lists are independent
   * views.
   */
  @NonNull
  public final RecyclerView recyclerViewModule;

  @NonNull
  public final TextView topicTitle;

  /**
   * Private; reached only from bind once all six views are known to be non-null.
   */
  private DialogListenLessonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView lessonAll, @NonNull TextView moduleTitle,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewModule,
      @NonNull TextView topicTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.lessonAll = lessonAll;
    this.moduleTitle = moduleTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewModule = recyclerViewModule;
    this.topicTitle = topicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListenLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListenLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout's top view, as bind expects. When attachToParent
    // is true the view is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_listen_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListenLessonBinding bind(@NonNull View rootView) {
    // Keeps the most recent id looked up, so the code after the block can report exactly which one
    // was missing.
    int id;
    missingId: {
      // Every id in this method is read from com.brironex.prod.app.R, although the layout comes from
      // com.brironex.app.R.
      id = com.brironex.prod.app.R.id.dialog_close;
      ImageView dialogClose = rootView.findViewById(id);
      if (dialogClose == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.lesson_all;
      TextView lessonAll = rootView.findViewById(id);
      if (lessonAll == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.module_title;
      TextView moduleTitle = rootView.findViewById(id);
      if (moduleTitle == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.recycler_view_module;
      RecyclerView recyclerViewModule = rootView.findViewById(id);
      if (recyclerViewModule == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.topic_title;
      TextView topicTitle = rootView.findViewById(id);
      if (topicTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all six lookups succeed, so missing views are
      // reported ahead of a wrong root type.
      return new DialogListenLessonBinding((RelativeLayout) rootView, dialogClose, lessonAll,
          moduleTitle, recyclerView, recyclerViewModule, topicTitle);
    }
    // For example, if recycler_view_module is missing, the first four lookups succeed. id then
    // holds that id when the break happens, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
