/*
 * Immutable pair of an optional input-field model and a required drawable, created through the
 * nested Builder, which calls the private constructor. The builder accepts the two values in any
 * order. The drawable is refused when null, both by its setter and again by the constructor. build
 * throws IllegalStateException if the drawable was never set. equals and hashCode both cover the
 * two fields, so equal instances hash alike.
 */
package com.tortevo.mobile.register.view.fieldsmodels;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

final class AutoValue_InputFieldWithImageViewModel extends InputFieldWithImageViewModel {

  private final InputFieldViewModel inputFieldViewModel;
  private final Drawable drawable;

  private AutoValue_InputFieldWithImageViewModel(
      @Nullable InputFieldViewModel inputFieldViewModel,
      Drawable drawable) {
    this.inputFieldViewModel = inputFieldViewModel;
    // The builder setter already refuses null, so this check also covers any other path that
    // reaches the constructor.
    if (drawable == null) {
      throw new NullPointerException("Null drawable");
    }
    this.drawable = drawable;
  }

  @Nullable
  @Override
  public InputFieldViewModel inputFieldViewModel() {
    return inputFieldViewModel;
  }

  @Override
  public Drawable drawable() {
    return drawable;
  }

  @Override
  public String toString() {
    return "InputFieldWithImageViewModel{"
        + "inputFieldViewModel=" + inputFieldViewModel + ", "
        + "drawable=" + drawable
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against the abstract type through its accessors, so an instance of another subclass
    // with equal values counts as equal.
    if (o instanceof InputFieldWithImageViewModel) {
      InputFieldWithImageViewModel that = (InputFieldWithImageViewModel) o;
      // A null inputFieldViewModel matches only another null one.
      return ((this.inputFieldViewModel == null) ? (that.inputFieldViewModel() == null) : this.inputFieldViewModel.equals(that.inputFieldViewModel()))
           && (this.drawable.equals(that.drawable()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash; a null
    // inputFieldViewModel adds 0.
    h *= 1000003;
    h ^= (inputFieldViewModel == null) ? 0 : this.inputFieldViewModel.hashCode();
    h *= 1000003;
    h ^= this.drawable.hashCode();
    return h;
  }

  static final class Builder implements InputFieldWithImageViewModel.Builder {
    private InputFieldViewModel inputFieldViewModel;
    private Drawable drawable;

    Builder() {
    }

    /**
     * Copies both values of an existing instance so that a changed copy can be built from it.
     */
    Builder(InputFieldWithImageViewModel source) {
      this.inputFieldViewModel = source.inputFieldViewModel();
      this.drawable = source.drawable();
    }

    @Override
    public InputFieldWithImageViewModel.Builder inputFieldViewModel(@Nullable InputFieldViewModel inputFieldViewModel) {
      this.inputFieldViewModel = inputFieldViewModel;
      return this;
    }

    @Override
    public InputFieldWithImageViewModel.Builder drawable(Drawable drawable) {
      if (drawable == null) {
        throw new NullPointerException("Null drawable");
      }
      this.drawable = drawable;
      return this;
    }

    @Override
    public InputFieldWithImageViewModel build() {
      String missing = "";
      // The drawable is the only required property; this field stays null until drawable(...)
      // succeeds, because that setter refuses null.
      if (this.drawable == null) {
        missing += " drawable";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_InputFieldWithImageViewModel(
          this.inputFieldViewModel,
          this.drawable);
    }
  }
}
