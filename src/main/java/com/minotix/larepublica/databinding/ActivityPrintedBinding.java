/*
 * Declares typed handles to the views of the activity_printed layout, plus the SizeViewModel
 * variable it binds. These include a drawer, a PDFView, a registration dialog with an entry field
 * and four labels, header icons, and the included no-internet and no-result layouts. The static
 * inflate and bind overloads all end in ViewDataBinding calls with R.layout.activity_printed and
 * return this abstract type. The concrete subclass supplies setSvm and applies the text sizes. The
 * constructor only stores the views it receives and registers the two included bindings as
 * contained.
 */
package com.minotix.larepublica.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.github.barteksc.pdfviewer.PDFView;
import com.minotix.larepublica.R;
import com.minotix.larepublica.SizeViewModel;

public abstract class ActivityPrintedBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerPrinted;

  /**
   * Entry field of the registration dialog; the subclass sets its text size from the size model's
   * getSize15 value.
   */
  @NonNull
  public final EditText etValueRegister;

  @NonNull
  public final ImageView ivMenuPrinted;

  @NonNull
  public final ImageView ivSearchPrinted;

  @NonNull
  public final LinearLayout linearRegister;

  /**
   * Binding object of the included no-internet layout rather than a view; it carries its own svm
   * variable.
   */
  @NonNull
  public final NoInternetBinding lnInternetPrinted;

  @NonNull
  public final NoResultBinding lnNoResultPrinted;

  @NonNull
  public final View menuPrinted;

  /**
   * PDF viewer taken from the layout; this class only exposes it and never loads a document
   * itself.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final RelativeLayout rlDialogRegister;

  @NonNull
  public final RelativeLayout rlHeaderPrinted;

  @NonNull
  public final CoordinatorLayout snackPrinted;

  @NonNull
  public final View tabPrinted;

  /**
   * One of four dialog labels whose text sizes the subclass sets: log-in from getSize11, register
   * and body text from getSize14, title from getSize18.
   */
  @NonNull
  public final TextView txLogInDialogRegister;

  @NonNull
  public final TextView txRegisterDialogRegister;

  @NonNull
  public final TextView txTextDialogRegister;

  @NonNull
  public final TextView txTitleDialogRegister;

  @NonNull
  public final RelativeLayout viewPrinted;

  /**
   * Current size model, written only by the subclass's setSvm and read by getSvm; it is null until
   * a model is set.
   */
  @Bindable
  protected SizeViewModel mSvm;

  /**
   * Receives every view already resolved from the inflated layout; _localFieldCount sizes the base
   * class's table of observed objects.
   */
  protected ActivityPrintedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerPrinted, EditText etValueRegister, ImageView ivMenuPrinted,
      ImageView ivSearchPrinted, LinearLayout linearRegister,
      NoInternetBinding lnInternetPrinted, NoResultBinding lnNoResultPrinted, View menuPrinted,
      PDFView pdfView, RelativeLayout rlDialogRegister, RelativeLayout rlHeaderPrinted,
      CoordinatorLayout snackPrinted, View tabPrinted, TextView txLogInDialogRegister,
      TextView txRegisterDialogRegister, TextView txTextDialogRegister, TextView txTitleDialogRegister,
      RelativeLayout viewPrinted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerPrinted = drawerPrinted;
    this.etValueRegister = etValueRegister;
    this.ivMenuPrinted = ivMenuPrinted;
    this.ivSearchPrinted = ivSearchPrinted;
    this.linearRegister = linearRegister;
    this.lnInternetPrinted = lnInternetPrinted;
    // A contained binding rebinds through this binding instead of scheduling its own pass.
    setContainedBinding(this.lnInternetPrinted);
    this.lnNoResultPrinted = lnNoResultPrinted;
    setContainedBinding(this.lnNoResultPrinted);
    this.menuPrinted = menuPrinted;
    this.pdfView = pdfView;
    this.rlDialogRegister = rlDialogRegister;
    this.rlHeaderPrinted = rlHeaderPrinted;
    this.snackPrinted = snackPrinted;
    this.tabPrinted = tabPrinted;
    this.txLogInDialogRegister = txLogInDialogRegister;
    this.txRegisterDialogRegister = txRegisterDialogRegister;
    this.txTextDialogRegister = txTextDialogRegister;
    this.txTitleDialogRegister = txTitleDialogRegister;
    this.viewPrinted = viewPrinted;
  }

  /**
   * The concrete class registers for the model's events, flags a rebind and uses the model for the
   * text sizes and the included layouts.
   */
  public abstract void setSvm(@Nullable SizeViewModel svm);

  @Nullable
  public SizeViewModel getSvm() {
    return mSvm;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPrintedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPrintedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintedBinding>inflateInternal(inflater, R.layout.activity_printed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root view is returned detached.
   */
  @NonNull
  public static ActivityPrintedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityPrintedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPrintedBinding>inflateInternal(inflater, R.layout.activity_printed, null, false, component);
  }

  /**
   * The view must come from activity_printed, because the result is cast to this type.
   */
  public static ActivityPrintedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPrintedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrintedBinding)bind(component, view, R.layout.activity_printed);
  }
}
