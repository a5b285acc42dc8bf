/*
 * Narrows BaseRequestBuilder's return types so chained calls keep returning
 * RequestBuilder<TranscodeType>. Each typed setter calls the matching Base method on super and
 * casts the result, and each overridden Base method routes back to the typed setter. So
 * setPriorityBase on this object runs setPriority, which runs BaseRequestBuilder's own
 * setPriorityBase. The casts hold only when those super methods return a RequestBuilder; otherwise
 * they throw ClassCastException.
 */
package exp;

import android.content.Context;
import android.graphics.Bitmap;

public class RequestBuilder<TranscodeType> extends BaseRequestBuilder
        implements Cloneable  {

    /**
     * Returns copy(), so clone and copyBase give the same kind of copy, and no
     * CloneNotSupportedException is thrown from here.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public Options dontAnimateBase() {
        return dontAnimate();
    }

    @Override
    public BaseRequestBuilder copyBase() {
        return copy();
    }

    @Override
    public BaseRequestBuilder applyOptionsBase(Options other) {
        return applyOptions(other);
    }

    @Override
    public BaseRequestBuilder setTranscodeCallbackBase(TranscodeCallback callback) {
        return setTranscodeCallback(callback);
    }

    @Override
    public BaseRequestBuilder loadBase(Object model) {
        return load(model);
    }

    /**
     * The Base overrides below follow one pattern: each forwards to the typed method of the same
     * name without the Base suffix.
     */
    @Override
    public Options setSizeMultiplierBase(float multiplier) {
        return setSizeMultiplier(multiplier);
    }

    @Override
    public Options setOverrideSizeBase(int width, int height) {
        return setOverrideSize(width, height);
    }

    @Override
    public Options setPlaceholderBase(Placeholder placeholder) {
        return setPlaceholder(placeholder);
    }

    @Override
    public Options setPriorityBase(Priority priority) {
        return setPriority(priority);
    }

    @Override
    public Options setDiskCacheStrategyBase(Key key) {
        return setDiskCacheStrategy(key);
    }

    @Override
    public Options setOptionBase(Option key, Object value) {
        return setOption(key, value);
    }

    @Override
    public Options setBitmapTransformationBase(Transformation bitmapTransformation) {
        return setBitmapTransformation(bitmapTransformation);
    }

    @Override
    public Options setDecodeTypeBase(DecodeType decodeType) {
        return setDecodeType(decodeType);
    }

    @Override
    public Options setResourceClassBase(Class resourceClass) {
        return setResourceClass(resourceClass);
    }
    
    @Override
    public Options setTransitionEnabledBase(boolean enabled) {
        return setTransitionEnabled(enabled);
    }

    @Override
    public Options skipMemoryCacheBase () {
        return skipMemoryCache();
    }

    /**
     * Returns the whole builder copy, typed as Options.
     */
    @Override
    public Options copyOptionsBase() {
        return copy();
    }

    @Override
    public Options onlyRetrieveFromCacheBase() {
        return onlyRetrieveFromCache();
    }

    /**
     * Same as applyOptionsBase: both reach applyOptions.
     */
    @Override
    public Options applyBase(Options other) {
        return applyOptions(other);
    }

    @Override
    public Options setUseDiskCacheBase(boolean value) {
        return setUseDiskCache(value);
    }

    /**
     * Package-private; RequestManager.asType creates builders, with transcodeClass set to the
     * requested resource type.
     */
    RequestBuilder(RequestContext context,
                   BaseRequestManager requestManager, Class transcodeClass, Context context1) {
        super(context, requestManager, transcodeClass, context1);
    }

    /**
     * From here on, each setter casts super's result back to this generic type, and the cast is
     * unchecked.
     */
    public RequestBuilder<TranscodeType> setSizeMultiplier(final float multiplier) {
        return  (RequestBuilder<TranscodeType>)super.setSizeMultiplierBase(multiplier);
    }

    public RequestBuilder<TranscodeType> setTransitionEnabled(boolean transitionEnabled) {
        return  (RequestBuilder<TranscodeType>)super.setTransitionEnabledBase(transitionEnabled);
    }

    public RequestBuilder<TranscodeType> setPriority(Priority priority) {
        return  (RequestBuilder<TranscodeType>)super.setPriorityBase(priority);
    }

    public RequestBuilder<TranscodeType> setPlaceholder(Placeholder placeholder) {
        return  (RequestBuilder<TranscodeType>)super.setPlaceholderBase(placeholder);
    }

    public RequestBuilder<TranscodeType> setUseDiskCache(boolean enable) {
        return  (RequestBuilder<TranscodeType>)super.setUseDiskCacheBase(enable);
    }

    public RequestBuilder<TranscodeType> setOverrideSize(int width, int height) {
        return (RequestBuilder<TranscodeType>) super.setOverrideSizeBase(width, height);
    }


    public RequestBuilder<TranscodeType> setDiskCacheStrategy(Key diskCacheStrategy) {
        return (RequestBuilder<TranscodeType>) super.setDiskCacheStrategyBase(diskCacheStrategy);
    }

    /**
     * The type parameter Y ties the value's type to the option's type.
     */
    public <Y> RequestBuilder<TranscodeType> setOption(Option<Y> option, Y value) {
        return (RequestBuilder<TranscodeType>) super.setOptionBase(option, value);
    }
    public RequestBuilder<TranscodeType> setResourceClass(Class<?> resourceClass) {
        return (RequestBuilder<TranscodeType>) super.setResourceClassBase(resourceClass);
    }

    public RequestBuilder<TranscodeType> setDecodeType(DecodeType decodeType) {
        return  (RequestBuilder<TranscodeType>)super.setDecodeTypeBase(decodeType);
    }
    public RequestBuilder<TranscodeType> dontAnimate() {
        return (RequestBuilder<TranscodeType>) super.dontAnimateBase();
    }
    public RequestBuilder<TranscodeType> skipMemoryCache() {
        return (RequestBuilder<TranscodeType>) super.skipMemoryCacheBase();
    }
    public RequestBuilder<TranscodeType> onlyRetrieveFromCache() {
        return (RequestBuilder<TranscodeType>) super.onlyRetrieveFromCacheBase();
    }

    /**
     * Accepts only Bitmap transformations, while the base method takes a raw Transformation.
     */
    public RequestBuilder<TranscodeType> setBitmapTransformation(Transformation<Bitmap> bitmapTransformation) {
        return (RequestBuilder<TranscodeType>)super.setBitmapTransformationBase(bitmapTransformation);
    }

    public RequestBuilder<TranscodeType> applyOptions(Options<?> options) {
        return (RequestBuilder<TranscodeType>)super.applyOptionsBase(options);
    }

    /**
     * The callback's type must match TranscodeType.
     */
    public RequestBuilder<TranscodeType> setTranscodeCallback(TranscodeCallback<TranscodeType> transcodeCallback) {
        return (RequestBuilder<TranscodeType>)super.setTranscodeCallbackBase(transcodeCallback);
    }
    
    /**
     * Passes the model object to BaseRequestBuilder's loadBase and returns the typed builder for
     * chaining.
     */
    public RequestBuilder<TranscodeType> load(Object model) {
        return (RequestBuilder<TranscodeType>) super.loadBase(model);
    }

    /**
     * Calls BaseRequestBuilder's copyBase directly, not the override above, which would call copy
     * again and recurse.
     */
    public RequestBuilder<TranscodeType> copy() {
        RequestBuilder<TranscodeType> base =
                (RequestBuilder<TranscodeType>) super.copyBase();
        return base;
    }

}
