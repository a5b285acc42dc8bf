/*
 * Request options subclass of uc that gives each inherited short-named option method a descriptive
 * public counterpart returning this concrete type. Each override forwards to its named method.
 * That method calls the superclass version of the same override and casts the result. Either form
 * therefore ends in the superclass logic exactly once, and callers can chain options without
 * casting.
 */
package exp;

import android.graphics.Bitmap;

public final class AppIconRequestOptions extends uc implements Cloneable {

    /**
     * Declares CloneNotSupportedException only to match Object.clone. copy() declares no checked
     * exception, so cloning always goes through the superclass ᐝ().
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * These overrides only route the short-named call to its named method. The named methods must
     * call super, because calling the same name on this would land back in the override and
     * recurse without end.
     */
    @Override
    public tx ʽ() {
        return dontAnimate();
    }

    @Override
    public tx ʾ() {
        return centerCrop();
    }

    @Override
    public tx ʿ() {
        return fitCenter();
    }

    @Override
    public tx ˏ(float sizeMultiplier) {
        return setSizeMultiplier(sizeMultiplier);
    }

    @Override
    public tx ˏ(int width, int height) {
        return setOverrideSize(width, height);
    }

    @Override
    public tx ˏ(ma priority) {
        return setPriority(priority);
    }

    @Override
    public tx ˏ(mt diskCacheStrategy) {
        return setDiskCacheStrategy(diskCacheStrategy);
    }

    /**
     * The raw mu parameter lets this match the inherited signature. The value reaches the generic
     * setOption as an unchecked conversion, so its type is not checked against the option here.
     */
    @Override
    public tx ˏ(mu option, Object value) {
        return setOption(option, value);
    }

    @Override
    public tx ˏ(my transformation) {
        return setBitmapTransformation(transformation);
    }

    @Override
    public tx ˏ(ob priority) {
        return setTransform(priority);
    }

    @Override
    public tx ˏ(rh decodeType) {
        return setTransformation(decodeType);
    }

    @Override
    public tx ˏ(Class resourceClass) {
        return setResourceClass(resourceClass);
    }

    @Override
    public tx ˏ(boolean isTransitionEnabled) {
        return setTransitionEnabled(isTransitionEnabled);
    }

    @Override
    public tx ͺ() {
        return skipMemoryCache();
    }

    @Override
    public tx ᐝ() {
        return copy();
    }

    @Override
    public tx ᐝ(tx options) {
        return applyOptions(options);
    }

    @Override
    public tx ᐝ(boolean isEnabled) {
        return setUseDiskCache(isEnabled);
    }

    @Override
    public tx ι() {
        return onlyRetrieveFromCache();
    }

    /**
     * Each named form casts the superclass result back to AppIconRequestOptions. The cast holds as
     * long as the superclass returns this instance or a copy of the same class, and throws
     * ClassCastException otherwise.
     */
    public AppIconRequestOptions setSizeMultiplier(float sizeMultiplier) {
        return (AppIconRequestOptions) super.ˏ(sizeMultiplier);
    }

    public AppIconRequestOptions setTransitionEnabled(boolean isTransitionEnabled) {
        return (AppIconRequestOptions) super.ˏ(isTransitionEnabled);
    }

    public AppIconRequestOptions setTransform(ob priority) {
        return (AppIconRequestOptions) super.ˏ(priority);
    }

    public AppIconRequestOptions setPriority(ma priority) {
        return (AppIconRequestOptions) super.ˏ(priority);
    }

    public AppIconRequestOptions setUseDiskCache(boolean isEnabled) {
        return (AppIconRequestOptions) super.ᐝ(isEnabled);
    }

    public AppIconRequestOptions setOverrideSize(int width, int height) {
        return (AppIconRequestOptions) super.ˏ(width, height);
    }

    public AppIconRequestOptions setDiskCacheStrategy(mt diskCacheStrategy) {
        return (AppIconRequestOptions) super.ˏ(diskCacheStrategy);
    }

    /**
     * clone(), ᐝ() and this method all end in super.ᐝ().
     */
    public AppIconRequestOptions copy() {
        return (AppIconRequestOptions) super.ᐝ();
    }

    public <Y> AppIconRequestOptions setOption(mu<Y> option, Y value) {
        return (AppIconRequestOptions) super.ˏ(option, value);
    }

    public AppIconRequestOptions setResourceClass(Class<?> resourceClass) {
        return (AppIconRequestOptions) super.ˏ(resourceClass);
    }

    public AppIconRequestOptions setTransformation(rh decodeType) {
        return (AppIconRequestOptions) super.ˏ(decodeType);
    }

    public AppIconRequestOptions dontAnimate() {
        return (AppIconRequestOptions) super.ʽ();
    }

    public AppIconRequestOptions skipMemoryCache() {
        return (AppIconRequestOptions) super.ͺ();
    }

    public AppIconRequestOptions onlyRetrieveFromCache() {
        return (AppIconRequestOptions) super.ι();
    }

    public AppIconRequestOptions setBitmapTransformation(my<Bitmap> transformation) {
        return (AppIconRequestOptions) super.ˏ(transformation);
    }

    public AppIconRequestOptions applyOptions(tx<?> options) {
        return (AppIconRequestOptions) super.ᐝ(options);
    }

    public AppIconRequestOptions centerCrop() {
        return (AppIconRequestOptions) super.ʾ();
    }

    public AppIconRequestOptions fitCenter() {
        return (AppIconRequestOptions) super.ʿ();
    }
}
