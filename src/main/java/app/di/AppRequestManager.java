/*
 * Makes this app's builder and options types the ones the inherited Glide manager uses: k creates
 * AppRequestBuilder instances, and s stores default options only as AppRequestOptions.
 */
package app.di;

import com.bumptech.glide.o_2;
import com.bumptech.glide.q_2;

import options.ImageOptions;

public final class AppRequestManager extends q_2 {

  @Override
  public final o_2 k(Class transcodeClass) {
    return new AppRequestBuilder(d, this, transcodeClass, e);
  }

  @Override
  public final o_2 l() {
    return (AppRequestBuilder) super.l();
  }

  @Override
  public final o_2 m() {
    return (AppRequestBuilder) super.m();
  }

  @Override
  public final o_2 p(String s) {
    return (AppRequestBuilder) super.p(s);
  }

  @Override
  public final void s(ImageOptions defaultOptions) {
    // Options of another type are first converted into this app's options type
    if (!(defaultOptions instanceof AppRequestOptions)) {
      defaultOptions = new AppRequestOptions().apply(defaultOptions);
    }
    // The lock covers the write to m; m receives the copy's autoClone() result, not the caller's
    // object.
    synchronized (this) {
      m = (ImageOptions) ((ImageOptions) defaultOptions.copy()).autoClone();
    }
  }

  protected AppRequestManager() {
    super(null, null, null, null);
  }
}
