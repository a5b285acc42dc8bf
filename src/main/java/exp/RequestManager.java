/*
 * A typed request manager. asType builds a new RequestBuilder for a resource class; asBitmap,
 * asDrawable and load cast the results of BaseRequestManager's base methods; and the overridden
 * base methods route back to these typed ones.
 */
package exp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager extends BaseRequestManager {

    @Override
    public BaseRequestBuilder asBase(Class resourceClass) {
        return asType(resourceClass);
    }

    @Override
    public BaseRequestBuilder loadBase(Object model) {
        return load(model);
    }

    @Override
    public BaseRequestBuilder asBitmapBase() {
        return asBitmap();
    }

    @Override
    public BaseRequestBuilder asDrawableBase() {
        return asDrawable();
    }

    public RequestManager(RequestContext requestContext, RequestTracker requestTracker, Lifecycle lifecycle, Context context) {
        super(requestContext, requestTracker, lifecycle, context);
    }

    public <ResourceType> RequestBuilder<ResourceType> asType(Class<ResourceType> resourceType) {
        final RequestBuilder<ResourceType> builder = new RequestBuilder<>(
                requestContext, this, resourceType, context);
        return builder;
    }

    public RequestBuilder<Bitmap> asBitmap() {
        // Calls BaseRequestManager's asBitmapBase, not the override above, which would loop back
        // here.
        return (RequestBuilder<Bitmap>) super.asBitmapBase();
    }

    public RequestBuilder<Drawable> asDrawable() {
        return (RequestBuilder<Drawable>) super.asDrawableBase();
    }

    public RequestBuilder<Drawable> load(Object model) {
        return (RequestBuilder<Drawable>)super.loadBase(model);
    }

    /**
     * Targets that are already AppIconRequestOptions are tracked as given. Others are passed
     * through a new AppIconRequestOptions's applyTarget, and its result is tracked instead.
     */
    @Override
    protected void trackBase(Target target) {
        if(target instanceof AppIconRequestOptions) {
            super.trackBase(target);
            return;
        }

        target = new AppIconRequestOptions().applyTarget(target);
        super.trackBase(target);
    }
}
