/*
 * Gives typed access to the children of the layout_wealth_module_edit layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and optionally adds it to a parent, then
 * delegates to bind. bind resolves seven children, among them a Guideline, in a fixed order. The
 * object is constructed only when every lookup succeeds, and otherwise the id of the first absent
 * view is reported.
 */
package com.brironex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brironex.app.R;

@SuppressWarnings("ALL")
public final class LayoutWealthModuleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView imgQuestionMark;

  @NonNull
  public final Guideline line;

  @NonNull
  public final View lineUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitTotal;

  /**
   * Reached only from bind, which guarantees each argument is non-null, so every public field can
   * be read without a null check.
   */
  private LayoutWealthModuleEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull ImageView imgQuestionMark, @NonNull Guideline line,
      @NonNull View lineUnit, @NonNull TextView tvName, @NonNull TextView tvUnit,
      @NonNull TextView tvUnitTotal) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.imgQuestionMark = imgQuestionMark;
    this.line = line;
    this.lineUnit = lineUnit;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvUnitTotal = tvUnitTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWealthModuleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWealthModuleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the root get layout params suited
    // to that parent. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_wealth_module_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWealthModuleEditBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = com.brironex.prod.app.R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.img_question_mark;
      ImageView imgQuestionMark = rootView.findViewById(id);
      if (imgQuestionMark == null) {
        break missingId;
      }

      // The Guideline id is read from com.brironex.app.R, unlike most ids in this method.
      id = R.id.line;
      Guideline line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.line_unit;
      View lineUnit = rootView.findViewById(id);
      if (lineUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = com.brironex.prod.app.R.id.tv_unit_total;
      TextView tvUnitTotal = rootView.findViewById(id);
      if (tvUnitTotal == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even
      // though every child lookup passed.
      return new LayoutWealthModuleEditBinding((ConstraintLayout) rootView, etContent,
          imgQuestionMark, line, lineUnit, tvName, tvUnit, tvUnitTotal);
    }
    // Example: if et_content is found but img_question_mark is not, the loop breaks with id set to
    // img_question_mark's value. The message then ends with that id's name in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
