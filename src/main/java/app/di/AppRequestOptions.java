/*
 * Narrows the inherited image-option methods so they return AppRequestOptions, which keeps option
 * chains in this type and lets AppRequestManager.s store them. Each override calls the superclass
 * method and casts the result. A superclass result of another type would throw ClassCastException.
 */
package app.di;

import cache.CacheStrategy;

import options.BaseImageOptions;
import options.ImageOptions;

public final class AppRequestOptions extends ImageOptions {

  @Override
  public final BaseImageOptions autoClone() {
    // This cast keeps the type that AppRequestManager.s relies on when it stores
    // copy().autoClone().
    return (AppRequestOptions) super.autoClone();
  }

  @Override
  public final BaseImageOptions copy() {
    return (AppRequestOptions) super.copy();
  }

  @Override
  public final Object clone() {
    // clone does not call super.clone(); it returns super.copy(), the same path copy uses above.
    return (AppRequestOptions) super.copy();
  }

  @Override
  public final BaseImageOptions decode(Class resourceClass) {
    return (AppRequestOptions) super.decode(resourceClass);
  }

  @Override
  public final BaseImageOptions cacheStrategy(CacheStrategy strategy) {
    return (AppRequestOptions) super.cacheStrategy(strategy);
  }

  @Override
  public final BaseImageOptions sampleStrategy(sampling.SampleStrategy strategy) {
    return (AppRequestOptions) super.sampleStrategy(strategy);
  }

  @Override
  public final BaseImageOptions lock() {
    // Only the inherited locked flag is set, without calling the superclass lock, and this same
    // instance is returned.
    locked = true;
    return this;
  }

  @Override
  public final BaseImageOptions optionalCenterCrop() {
    return (AppRequestOptions) super.optionalCenterCrop();
  }

  @Override
  public final BaseImageOptions optionalCenterInside() {
    return (AppRequestOptions) super.optionalCenterInside();
  }

  @Override
  public final BaseImageOptions optionalFitCenter() {
    return (AppRequestOptions) super.optionalFitCenter();
  }

  @Override
  public final BaseImageOptions size(int width, int height) {
    return (AppRequestOptions) super.size(width, height);
  }

  @Override
  public final BaseImageOptions priority(com.bumptech.glide.i_2 priority) {
    return (AppRequestOptions) super.priority(priority);
  }

  @Override
  public final BaseImageOptions set(option.OptionKey key, sampling.SampleStrategy value) {
    return (AppRequestOptions) super.set(key, value);
  }

  @Override
  public final BaseImageOptions dontTransform() {
    return (AppRequestOptions) super.dontTransform();
  }

  @Override
  public final BaseImageOptions dontAnimate() {
    return (AppRequestOptions) super.dontAnimate();
  }

  @Override
  public final AppRequestOptions apply(BaseImageOptions other) {
    // apply and signature already declare AppRequestOptions as their return type, so callers such
    // as AppRequestManager.s need no cast on the result.
    return (AppRequestOptions) super.apply(other);
  }

  @Override
  public final AppRequestOptions signature(signature.Signature key) {
    return (AppRequestOptions) super.signature(key);
  }
}
