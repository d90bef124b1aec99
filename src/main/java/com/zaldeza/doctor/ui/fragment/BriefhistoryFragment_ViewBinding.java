/*
 * Binds the fourteen @BindView fields of a BriefhistoryFragment, or a subclass, to views in an
 * inflated layout, and releases them again. The constructor looks each one up by id in source and
 * casts it to the expected class. unbind later sets the same fields and its own target reference
 * to null, so it can run only once per instance.
 */
package com.zaldeza.doctor.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zaldeza.doctor.R;

public class BriefhistoryFragment_ViewBinding<T extends BriefhistoryFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to detect a
   * repeated call.
   */
  protected T target;

  @UiThread
  public BriefhistoryFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, if the id is absent from the
    // layout or the view is not of the given class, so binding fails at once instead of leaving a
    // null field.
    target.rgSmoke =  Utils.findRequiredViewAsType(source, R.id.rg_disease_history_smoke, "field 'rgSmoke'", RadioGroup.class);
    target.rgDrink =  Utils.findRequiredViewAsType(source, R.id.rg_disease_history_drink, "field 'rgDrink'", RadioGroup.class);
    target.rgDiet =  Utils.findRequiredViewAsType(source, R.id.rg_disease_history_diet, "field 'rgDiet'", RadioGroup.class);
    target.rgWhetherSleep =  Utils.findRequiredViewAsType(source, R.id.rg_whether_sleep, "field 'rgWhetherSleep'", RadioGroup.class);
    target.rgDiseases =  Utils.findRequiredViewAsType(source, R.id.rg_diseases_history_diseases, "field 'rgDiseases'",  RadioGroup.class);
    target.rgAllergy =  Utils.findRequiredViewAsType(source, R.id.rg_disease_history_allergy, "field 'rgAllergy'", RadioGroup.class);
    target.rgChronicAdministration =  Utils.findRequiredViewAsType(source, R.id.rg_chronic_administration, "field 'rgChronicAdministration'", RadioGroup.class);
    target.rgOperation =  Utils.findRequiredViewAsType(source, R.id.rg_disease_history_operation, "field 'rgOperation'", RadioGroup.class);
    target.rgGeneticDisease =  Utils.findRequiredViewAsType(source, R.id.rg_genetic_disease, "field 'rgGeneticDisease'", RadioGroup.class);
    target.etDisease =  Utils.findRequiredViewAsType(source, R.id.edit_diseases, "field 'etDisease'", TextView.class);
    target.etAllergy =  Utils.findRequiredViewAsType(source, R.id.edit_allergy, "field 'etAllergy'", TextView.class);
    target.etChronicAdministration =  Utils.findRequiredViewAsType(source, R.id.edit_chronic_administration, "field 'etChronicAdministration'", TextView.class);
    target.etOperation =  Utils.findRequiredViewAsType(source, R.id.edit_operation, "field 'etOperation'", TextView.class);
    target.etGentic_disease =  Utils.findRequiredViewAsType(source, R.id.edit_genetic_disease, "field 'etGentic_disease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call ends here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the fragment's references to its views; the eighteen RadioButton fields filled in
    // initRb are not touched here.
    target.rgSmoke = null;
    target.rgDrink = null;
    target.rgDiet = null;
    target.rgWhetherSleep = null;
    target.rgDiseases = null;
    target.rgAllergy = null;
    target.rgChronicAdministration = null;
    target.rgOperation = null;
    target.rgGeneticDisease = null;
    target.etDisease = null;
    target.etAllergy = null;
    target.etChronicAdministration = null;
    target.etOperation = null;
    target.etGentic_disease = null;

    this.target = null;
  }
}
