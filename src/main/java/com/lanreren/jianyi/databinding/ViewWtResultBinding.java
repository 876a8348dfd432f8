/*
 * Holds typed references to the views of the view_wt_result layout so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind, which
 * can also be called directly on a root inflated elsewhere. bind searches the tree for each
 * required id in turn and builds an instance only once every one is present. The constructor is
 * private, so every instance comes from bind, and each public field is final and non-null from
 * then on. A missing view stops binding with a NullPointerException that names the first absent
 * id.
 */
package com.lanreren.jianyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanreren.jianyi.R;
import com.lanreren.jianyi.jeview.weight.WtResultItemView;

/**
 * Implements ViewBinding so code that works with any binding can reach the layout root through
 * getRoot; nothing in an instance changes after bind returns.
 */
public final class ViewWtResultBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it is given to LinearLayout, so a root of any
   * other type fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields typed WtResultItemView take the result of a generic lookup, so a view under the
   * matching id but of another type throws ClassCastException at the assignment in bind rather
   * than reading as null.
   */
  @NonNull
  public final WtResultItemView baseMetabolicRateView;

  /**
   * The bmi change pair is an image plus a TextView; the fat and weight change groups further down
   * also carry a separate unit TextView, so the three groups are not laid out alike.
   */
  @NonNull
  public final ImageView bmiDeltaImageView;

  @NonNull
  public final TextView bmiDeltaTextView;

  @NonNull
  public final WtResultItemView bmiView;

  @NonNull
  public final WtResultItemView boneMineralContentView;

  /**
   * Bound as a plain LinearLayout; bind does not check which of the other fields sit inside it,
   * only that each id exists somewhere under the root.
   */
  @NonNull
  public final LinearLayout diffLayout;

  @NonNull
  public final ImageView fatDeltaImageView;

  @NonNull
  public final TextView fatDeltaTextView;

  @NonNull
  public final TextView fatDeltaUnitView;

  @NonNull
  public final WtResultItemView fatPercentView;

  @NonNull
  public final WtResultItemView metabolicAgeView;

  /**
   * The player layouts and playerSection text views are all required by bind, so a layout variant
   * that leaves out any of them cannot be bound with this class.
   */
  @NonNull
  public final LinearLayout playerBmiLayout;

  @NonNull
  public final LinearLayout playerFatPLayout;

  @NonNull
  public final ImageView playerImageView;

  @NonNull
  public final LinearLayout playerMetabolicAgeLayout;

  @NonNull
  public final LinearLayout playerScoreLayout;

  @NonNull
  public final TextView playerSectionBmiLevelView;

  @NonNull
  public final TextView playerSectionBmiTextView;

  @NonNull
  public final TextView playerSectionFatPLevelView;

  @NonNull
  public final TextView playerSectionFatPTextView;

  @NonNull
  public final TextView playerSectionMetabolicAgeTextView;

  @NonNull
  public final TextView playerSectionScoreTextView;

  @NonNull
  public final LinearLayout playerWtLayout;

  @NonNull
  public final WtResultItemView proteinPercentView;

  /**
   * resultLackLayout and resultLackTextView are required like every other field; bind sets no
   * visibility, so showing or hiding them is up to the caller.
   */
  @NonNull
  public final LinearLayout resultLackLayout;

  @NonNull
  public final TextView resultLackTextView;

  @NonNull
  public final WtResultItemView scoreView;

  @NonNull
  public final WtResultItemView skeletalMuscleMassView;

  @NonNull
  public final WtResultItemView softLeanMassView;

  /**
   * The topWeight views are three separate TextViews, so value, unit and assessment text are set
   * independently of each other.
   */
  @NonNull
  public final TextView topWeightAssessTextView;

  @NonNull
  public final TextView topWeightTextView;

  @NonNull
  public final TextView topWeightUnitTextView;

  @NonNull
  public final WtResultItemView visceraFatRankView;

  @NonNull
  public final WtResultItemView waterPercentView;

  @NonNull
  public final ImageView weightDeltaImageView;

  @NonNull
  public final TextView weightDeltaTextView;

  @NonNull
  public final TextView weightDeltaUnitView;

  @NonNull
  public final WtResultItemView weightView;

  /**
   * Only bind calls this constructor, passing views it has already checked for null. Parameters
   * follow the field order, so adding a field means changing this signature, the assignments below
   * and the call in bind together.
   */
  private ViewWtResultBinding(@NonNull LinearLayout rootView,
      @NonNull WtResultItemView baseMetabolicRateView, @NonNull ImageView bmiDeltaImageView,
      @NonNull TextView bmiDeltaTextView, @NonNull WtResultItemView bmiView,
      @NonNull WtResultItemView boneMineralContentView, @NonNull LinearLayout diffLayout,
      @NonNull ImageView fatDeltaImageView, @NonNull TextView fatDeltaTextView,
      @NonNull TextView fatDeltaUnitView, @NonNull WtResultItemView fatPercentView,
      @NonNull WtResultItemView metabolicAgeView, @NonNull LinearLayout playerBmiLayout,
      @NonNull LinearLayout playerFatPLayout, @NonNull ImageView playerImageView,
      @NonNull LinearLayout playerMetabolicAgeLayout, @NonNull LinearLayout playerScoreLayout,
      @NonNull TextView playerSectionBmiLevelView, @NonNull TextView playerSectionBmiTextView,
      @NonNull TextView playerSectionFatPLevelView, @NonNull TextView playerSectionFatPTextView,
      @NonNull TextView playerSectionMetabolicAgeTextView,
      @NonNull TextView playerSectionScoreTextView, @NonNull LinearLayout playerWtLayout,
      @NonNull WtResultItemView proteinPercentView, @NonNull LinearLayout resultLackLayout,
      @NonNull TextView resultLackTextView, @NonNull WtResultItemView scoreView,
      @NonNull WtResultItemView skeletalMuscleMassView, @NonNull WtResultItemView softLeanMassView,
      @NonNull TextView topWeightAssessTextView, @NonNull TextView topWeightTextView,
      @NonNull TextView topWeightUnitTextView, @NonNull WtResultItemView visceraFatRankView,
      @NonNull WtResultItemView waterPercentView, @NonNull ImageView weightDeltaImageView,
      @NonNull TextView weightDeltaTextView, @NonNull TextView weightDeltaUnitView,
      @NonNull WtResultItemView weightView) {
    // Stores references only; no listeners, text or visibility are set on any view here.
    this.rootView = rootView;
    this.baseMetabolicRateView = baseMetabolicRateView;
    this.bmiDeltaImageView = bmiDeltaImageView;
    this.bmiDeltaTextView = bmiDeltaTextView;
    this.bmiView = bmiView;
    this.boneMineralContentView = boneMineralContentView;
    this.diffLayout = diffLayout;
    this.fatDeltaImageView = fatDeltaImageView;
    this.fatDeltaTextView = fatDeltaTextView;
    this.fatDeltaUnitView = fatDeltaUnitView;
    this.fatPercentView = fatPercentView;
    this.metabolicAgeView = metabolicAgeView;
    this.playerBmiLayout = playerBmiLayout;
    this.playerFatPLayout = playerFatPLayout;
    this.playerImageView = playerImageView;
    this.playerMetabolicAgeLayout = playerMetabolicAgeLayout;
    this.playerScoreLayout = playerScoreLayout;
    this.playerSectionBmiLevelView = playerSectionBmiLevelView;
    this.playerSectionBmiTextView = playerSectionBmiTextView;
    this.playerSectionFatPLevelView = playerSectionFatPLevelView;
    this.playerSectionFatPTextView = playerSectionFatPTextView;
    this.playerSectionMetabolicAgeTextView = playerSectionMetabolicAgeTextView;
    this.playerSectionScoreTextView = playerSectionScoreTextView;
    this.playerWtLayout = playerWtLayout;
    this.proteinPercentView = proteinPercentView;
    this.resultLackLayout = resultLackLayout;
    this.resultLackTextView = resultLackTextView;
    this.scoreView = scoreView;
    this.skeletalMuscleMassView = skeletalMuscleMassView;
    this.softLeanMassView = softLeanMassView;
    this.topWeightAssessTextView = topWeightAssessTextView;
    this.topWeightTextView = topWeightTextView;
    this.topWeightUnitTextView = topWeightUnitTextView;
    this.visceraFatRankView = visceraFatRankView;
    this.waterPercentView = waterPercentView;
    this.weightDeltaImageView = weightDeltaImageView;
    this.weightDeltaTextView = weightDeltaTextView;
    this.weightDeltaUnitView = weightDeltaUnitView;
    this.weightView = weightView;
  }

  /**
   * Returns the LinearLayout that was passed to bind, which for the inflate overloads is the
   * inflated layout's own root and never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params are generated for the root against a container
   * and nothing is attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewWtResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static ViewWtResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself rather than parent, which
    // bind needs. parent is still given so the root gets layout params for it, and the attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.view_wt_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, and the lookups start from the inflated root, so the result is
    // the same whether or not the root was added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold all required ids and that is itself a LinearLayout.
   * Lookups run in field order and stop at the first miss, so later ids are never searched once
   * one fails.
   */
  @NonNull
  public static ViewWtResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, which
    // skips the return, so the code after the block runs only on failure.
    missingId: {
      // Order decides the error message: if both baseMetabolicRateView and weightView were absent,
      // id stays at R.id.baseMetabolicRateView because the first break ends the search.
      id = R.id.baseMetabolicRateView;
      // findChildViewById searches below rootView, not rootView itself, so a child found at any
      // depth satisfies the check but the root's own id does not count.
      WtResultItemView baseMetabolicRateView = ViewBindings.findChildViewById(rootView, id);
      if (baseMetabolicRateView == null) {
        break missingId;
      }

      id = R.id.bmiDeltaImageView;
      ImageView bmiDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (bmiDeltaImageView == null) {
        break missingId;
      }

      id = R.id.bmiDeltaTextView;
      TextView bmiDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (bmiDeltaTextView == null) {
        break missingId;
      }

      id = R.id.bmiView;
      WtResultItemView bmiView = ViewBindings.findChildViewById(rootView, id);
      if (bmiView == null) {
        break missingId;
      }

      id = R.id.boneMineralContentView;
      WtResultItemView boneMineralContentView = ViewBindings.findChildViewById(rootView, id);
      if (boneMineralContentView == null) {
        break missingId;
      }

      id = R.id.diffLayout;
      LinearLayout diffLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLayout == null) {
        break missingId;
      }

      id = R.id.fatDeltaImageView;
      ImageView fatDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaImageView == null) {
        break missingId;
      }

      id = R.id.fatDeltaTextView;
      TextView fatDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaTextView == null) {
        break missingId;
      }

      id = R.id.fatDeltaUnitView;
      TextView fatDeltaUnitView = ViewBindings.findChildViewById(rootView, id);
      if (fatDeltaUnitView == null) {
        break missingId;
      }

      id = R.id.fatPercentView;
      WtResultItemView fatPercentView = ViewBindings.findChildViewById(rootView, id);
      if (fatPercentView == null) {
        break missingId;
      }

      id = R.id.metabolicAgeView;
      WtResultItemView metabolicAgeView = ViewBindings.findChildViewById(rootView, id);
      if (metabolicAgeView == null) {
        break missingId;
      }

      // The player lookups follow the same pattern as the rest; none of them is optional, and any
      // miss ends binding here with that id.
      id = R.id.playerBmiLayout;
      LinearLayout playerBmiLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBmiLayout == null) {
        break missingId;
      }

      id = R.id.playerFatPLayout;
      LinearLayout playerFatPLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerFatPLayout == null) {
        break missingId;
      }

      id = R.id.playerImageView;
      ImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.playerMetabolicAgeLayout;
      LinearLayout playerMetabolicAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerMetabolicAgeLayout == null) {
        break missingId;
      }

      id = R.id.playerScoreLayout;
      LinearLayout playerScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerScoreLayout == null) {
        break missingId;
      }

      id = R.id.playerSectionBmiLevelView;
      TextView playerSectionBmiLevelView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionBmiLevelView == null) {
        break missingId;
      }

      id = R.id.playerSectionBmiTextView;
      TextView playerSectionBmiTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionBmiTextView == null) {
        break missingId;
      }

      id = R.id.playerSectionFatPLevelView;
      TextView playerSectionFatPLevelView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionFatPLevelView == null) {
        break missingId;
      }

      id = R.id.playerSectionFatPTextView;
      TextView playerSectionFatPTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionFatPTextView == null) {
        break missingId;
      }

      id = R.id.playerSectionMetabolicAgeTextView;
      TextView playerSectionMetabolicAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionMetabolicAgeTextView == null) {
        break missingId;
      }

      id = R.id.playerSectionScoreTextView;
      TextView playerSectionScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSectionScoreTextView == null) {
        break missingId;
      }

      id = R.id.playerWtLayout;
      LinearLayout playerWtLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerWtLayout == null) {
        break missingId;
      }

      id = R.id.proteinPercentView;
      WtResultItemView proteinPercentView = ViewBindings.findChildViewById(rootView, id);
      if (proteinPercentView == null) {
        break missingId;
      }

      id = R.id.resultLackLayout;
      LinearLayout resultLackLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLackLayout == null) {
        break missingId;
      }

      id = R.id.resultLackTextView;
      TextView resultLackTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultLackTextView == null) {
        break missingId;
      }

      id = R.id.scoreView;
      WtResultItemView scoreView = ViewBindings.findChildViewById(rootView, id);
      if (scoreView == null) {
        break missingId;
      }

      id = R.id.skeletalMuscleMassView;
      WtResultItemView skeletalMuscleMassView = ViewBindings.findChildViewById(rootView, id);
      if (skeletalMuscleMassView == null) {
        break missingId;
      }

      id = R.id.softLeanMassView;
      WtResultItemView softLeanMassView = ViewBindings.findChildViewById(rootView, id);
      if (softLeanMassView == null) {
        break missingId;
      }

      // The three topWeight lookups come next in field order; a miss in any of them still reports
      // only that single id.
      id = R.id.topWeightAssessTextView;
      TextView topWeightAssessTextView = ViewBindings.findChildViewById(rootView, id);
      if (topWeightAssessTextView == null) {
        break missingId;
      }

      id = R.id.topWeightTextView;
      TextView topWeightTextView = ViewBindings.findChildViewById(rootView, id);
      if (topWeightTextView == null) {
        break missingId;
      }

      id = R.id.topWeightUnitTextView;
      TextView topWeightUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (topWeightUnitTextView == null) {
        break missingId;
      }

      id = R.id.visceraFatRankView;
      WtResultItemView visceraFatRankView = ViewBindings.findChildViewById(rootView, id);
      if (visceraFatRankView == null) {
        break missingId;
      }

      id = R.id.waterPercentView;
      WtResultItemView waterPercentView = ViewBindings.findChildViewById(rootView, id);
      if (waterPercentView == null) {
        break missingId;
      }

      id = R.id.weightDeltaImageView;
      ImageView weightDeltaImageView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaImageView == null) {
        break missingId;
      }

      id = R.id.weightDeltaTextView;
      TextView weightDeltaTextView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaTextView == null) {
        break missingId;
      }

      id = R.id.weightDeltaUnitView;
      TextView weightDeltaUnitView = ViewBindings.findChildViewById(rootView, id);
      if (weightDeltaUnitView == null) {
        break missingId;
      }

      // Last of the 38 lookups; only when it succeeds does control reach the return inside the
      // block.
      id = R.id.weightView;
      WtResultItemView weightView = ViewBindings.findChildViewById(rootView, id);
      if (weightView == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed. The LinearLayout cast runs here, so a root of
      // the wrong type shows up as ClassCastException only when every child id was found.
      return new ViewWtResultBinding((LinearLayout) rootView, baseMetabolicRateView,
          bmiDeltaImageView, bmiDeltaTextView, bmiView, boneMineralContentView, diffLayout,
          fatDeltaImageView, fatDeltaTextView, fatDeltaUnitView, fatPercentView, metabolicAgeView,
          playerBmiLayout, playerFatPLayout, playerImageView, playerMetabolicAgeLayout,
          playerScoreLayout, playerSectionBmiLevelView, playerSectionBmiTextView,
          playerSectionFatPLevelView, playerSectionFatPTextView, playerSectionMetabolicAgeTextView,
          playerSectionScoreTextView, playerWtLayout, proteinPercentView, resultLackLayout,
          resultLackTextView, scoreView, skeletalMuscleMassView, softLeanMassView,
          topWeightAssessTextView, topWeightTextView, topWeightUnitTextView, visceraFatRankView,
          waterPercentView, weightDeltaImageView, weightDeltaTextView, weightDeltaUnitView,
          weightView);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for a missing
    // weightView the message ends in id/weightView, preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull contract of bind and of both
    // inflate overloads that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
