/*
 * Narrows the return types of the inherited Glide methods to this class, so chained calls keep
 * this type. Each override calls the matching superclass method and casts the result. A superclass
 * result of any other type fails the cast with ClassCastException.
 */
package app.di;

import com.bumptech.glide.o_2;

import cache.CacheStrategy;

import options.BaseImageOptions;

public final class AppRequestBuilder extends o_2 {

  @Override
  public final o_2 B(String s) {
    // B and C both hand their argument to the inherited D and cast what it returns; neither adds
    // behaviour of its own.
    return (AppRequestBuilder) D(s);
  }

  @Override
  public final o_2 C(model.ModelSource source) {
    return (AppRequestBuilder) D(source);
  }

  @Override
  public final BaseImageOptions apply(BaseImageOptions other) {
    // apply and x_3 take the same superclass path, so either name gives the same result for the
    // same options.
    return (AppRequestBuilder) super.x_3(other);
  }

  @Override
  public final BaseImageOptions copy() {
    return (AppRequestBuilder) super.z_3();
  }

  @Override
  public final Object clone() {
    // clone does not call super.clone(); it takes the same z_3 path as copy, so the two behave
    // alike.
    return (AppRequestBuilder) super.z_3();
  }

  @Override
  public final BaseImageOptions decode(Class resourceClass) {
    return (AppRequestBuilder) super.decode(resourceClass);
  }

  @Override
  public final BaseImageOptions cacheStrategy(CacheStrategy strategy) {
    return (AppRequestBuilder) super.cacheStrategy(strategy);
  }

  @Override
  public final BaseImageOptions sampleStrategy(sampling.SampleStrategy strategy) {
    return (AppRequestBuilder) super.sampleStrategy(strategy);
  }

  @Override
  public final BaseImageOptions lock() {
    // Sets the inherited flag directly instead of calling the superclass lock, and returns the
    // builder itself rather than a copy.
    locked = true;
    return this;
  }

  @Override
  public final BaseImageOptions optionalCenterCrop() {
    return (AppRequestBuilder) super.optionalCenterCrop();
  }

  @Override
  public final BaseImageOptions optionalCenterInside() {
    return (AppRequestBuilder) super.optionalCenterInside();
  }

  @Override
  public final BaseImageOptions optionalFitCenter() {
    return (AppRequestBuilder) super.optionalFitCenter();
  }

  @Override
  public final BaseImageOptions size(int width, int height) {
    return (AppRequestBuilder) super.size(width, height);
  }

  @Override
  public final BaseImageOptions priority(com.bumptech.glide.i_2 priority) {
    return (AppRequestBuilder) super.priority(priority);
  }

  @Override
  public final BaseImageOptions set(option.OptionKey key, sampling.SampleStrategy value) {
    return (AppRequestBuilder) super.set(key, value);
  }

  @Override
  public final BaseImageOptions signature(signature.Signature key) {
    return (AppRequestBuilder) super.signature(key);
  }

  @Override
  public final BaseImageOptions dontTransform() {
    return (AppRequestBuilder) super.dontTransform();
  }

  @Override
  public final BaseImageOptions dontAnimate() {
    return (AppRequestBuilder) super.dontAnimate();
  }

  @Override
  public final o_2 w() {
    return (AppRequestBuilder) super.w();
  }

  @Override
  public final o_2 x_3(BaseImageOptions other) {
    return (AppRequestBuilder) super.x_3(other);
  }

  @Override
  public final o_2 z_3() {
    return (AppRequestBuilder) super.z_3();
  }

  protected AppRequestBuilder() {
    super(null, null, null, null);
  }
}
