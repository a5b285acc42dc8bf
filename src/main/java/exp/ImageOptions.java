/*
 * Gives the options type chained setters that return ImageOptions instead of BaseOptions. Each
 * base method this class overrides hands its arguments to a typed method declared here, and that
 * typed method calls the superclass version of the same base method and casts the result to
 * ImageOptions. Calls run override, then typed method, then super; the typed method must reach the
 * parent through super, because going through this would land back in the override and recurse.
 * The only exception is clone, which joins copy in ending at toBuilder. Every body runs a loop
 * that recomputes a switch key from the hash of a local string and leaves only through its return
 * case.
 */
package exp;

import android.graphics.Bitmap;

/**
 * Options whose chained setters return {@code ImageOptions} instead of the base type.
 */
public final class ImageOptions
    extends DefaultOptions
    implements Cloneable
{
    /**
     * Merges another option set in through withOptions, which calls super.applyOptions and casts.
     * The declared return type stays BaseOptions, so a caller that wants the ImageOptions type
     * without a cast should call withOptions directly.
     */
    @Override
    public BaseOptions applyOptions(BaseOptions baseOptions){
        // The string serves only as a dispatch key: String.hashCode is fixed for a given sequence
        // of characters, so the same literal always selects the same case. Each case that does not
        // return swaps in a new key.
        String s="\u06d7\u06e2\u06db\u06dc\u06d8\u06d7\u06d7\u06e5\u06e1\u06d8\u06eb\u06e4\u06d8\u06da\u06e1\u06dc\u06d8\u06da\u06ec\u06e6\u06d8\u06d6\u06db\u06ec";
        while(true){
            // XOR is associative, so the two constants fold into one mask: 814 ^ 0x59f75dab is
            // 0x59f75e85. A case label L matches when s.hashCode() equals L ^ 0x59f75e85, and
            // labels and mask only hold together as a pair.
            switch (s.hashCode()^814^0x59f75dab)
            {
            case -2122898709:
                // The only exit from the loop. Every other branch goes round again.
                return withOptions(baseOptions);
            case 1457345908:
                s="\u06e4\u06da\u06d7\u06d9\u06d8\u06e8\u06e1\u06e7\u06e5\u06d8\u06ec\u06e4\u06e6\u06d8\u06db\u06d9\u06e6\u06e0\u06d7\u06df\u06e1\u06da\u06eb";
                continue;
            case 1787480450:
                s="\u06e1\u06d8\u06e1\u06d8\u06e7\u06e5\u06d7\u06ec\u06e6\u06e5\u06d6\u06e0\u06d9\u06e1\u06e6\u06e6\u06e8\u06e4";
                continue;
            // A key that matches no label re-enters the switch with s unchanged. Editing any
            // string literal, mask or label here without recomputing the others can leave the
            // method with no path to its return.
            default:
                continue;
            }
        }
    }
    /**
     * Copying runs copy, then toBuilder, then super.copy, with the cast to ImageOptions done in
     * toBuilder. clone takes the same route, so both hand back the same kind of object.
     */
    @Override
    public BaseOptions copy(){
        String s="\u06da\u06d9\u06e8\u06d8\u06d8\u06e5\u06e2\u06e8\u06ec\u06d9\u06da\u06d9\u06e7\u06e0\u06d9\u06ec\u06d8\u06e2\u06d9\u06dc\u06eb\u06e0\u06e1\u06e8\u06dc\u06d8\u06e6\u06e8\u06d8";
        while(true){
            switch (s.hashCode()^830^0x6f30183)
            {
            case -1590634198:
                s="\u06e5\u06e7\u06e5\u06e8\u06db\u06da\u06d6\u06e2\u06e5\u06e4\u06da\u06e7\u06e7\u06e2\u06e5\u06d8\u06e4\u06d9\u06db\u06eb\u06dc\u06dc\u06d8\u06d6\u06d8\u06da";
                continue;
            case -824171694:
                return toBuilder();
            default:
                continue;
            }
        }
    }

    /**
     * Typed counterpart of applyOptions: it returns super.applyOptions(baseOptions) cast to
     * ImageOptions. Its parameter is the wildcard BaseOptions<?>, while applyOptions passes its
     * raw BaseOptions through unchanged. If the base method returns an object that is not an
     * ImageOptions, the cast throws ClassCastException.
     */
    public ImageOptions withOptions(BaseOptions<?> baseOptions){
        String s="\u06d8\u06d9\u06d6\u06d8\u06da\u06d7\u06d8\u06d8\u06ec\u06e8\u06e5\u06e0\u06e4\u06dc\u06d8\u06e7\u06db\u06e7\u06da\u06e8\u06df\u06d9\u06ec";
        while(true){
            switch (s.hashCode()^744^0x7b901caf)
            {
            case -1415293822:
                s="\u06ec\u06e2\u06d6\u06d8\u06e1\u06d6\u06e5\u06e7\u06d7\u06e4\u06db\u06e8\u06d8\u06dc\u06df\u06d6\u06d8\u06e7\u06dc";
                continue;
            case 1899850318:
                // This must be super, not this: this.applyOptions is the override above, which
                // would call withOptions again and recurse without end.
                return(ImageOptions)super.applyOptions(baseOptions);
            case 2008404029:
                s="\u06db\u06dc\u06da\u06e5\u06d8\u06d8\u06e6\u06e8\u06e0\u06e2\u06d8\u06dc\u06dc\u06d8\u06e2\u06e5\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Forwards the float unchanged to setSizeMultiplier, which applies the base behaviour. No
     * range check on f happens in this class, so zero, negative values or NaN reach the base
     * method as given.
     */
    @Override
    public BaseOptions withSizeMultiplier(float f){
        String s="\u06e5\u06ec\u06eb\u06df\u06db\u06ec\u06e1\u06e7\u06d9\u06e1\u06d9\u06e1\u06d8\u06da\u06db\u06da\u06eb\u06e2";
        while(true){
            switch (s.hashCode()^320^0x8c86896c)
            {
            case -908590239:
                s="\u06e1\u06e2\u06dc\u06df\u06e4\u06eb\u06e8\u06db\u06e6\u06e1\u06d8\u06d8\u06d8\u06eb\u06e1\u06d8\u06e8\u06e7\u06d6\u06e5\u06eb\u06e8\u06d8";
                continue;
            case 244299510:
                s="\u06e4\u06e8\u06e8\u06d8\u06e8\u06e7\u06d7\u06e8\u06e0\u06e1\u06d8\u06df\u06e2\u06d8\u06d8\u06d9\u06eb\u06d8\u06d8\u06da\u06e2\u06e5\u06d9\u06e7\u06e0\u06db\u06d9\u06e8";
                continue;
            case 357713862:
                return this.setSizeMultiplier(f);
            default:
                continue;
            }
        }
    }

    /**
     * Passes both ints on in the same order, i and then i1, to setOverrideSize. This switch has
     * four labels, and three of them only reassign s, so the key can change more than once before
     * the return case matches.
     */
    @Override
    public BaseOptions withOverrideSize(int i,int i1){
        String s="\u06e7\u06e6\u06da\u06da\u06e4\u06ec\u06dc\u06d8\u06db\u06e4\u06e8\u06d8\u06d8\u06e2\u06dc\u06ec\u06e0\u06eb\u06e1\u06d8\u06e0\u06e5\u06d8\u06e2\u06db\u06e7\u06df\u06db\u06e1";
        while(true){
            switch (s.hashCode()^284^0x823a23b1)
            {
            case -1132856564:
                s="\u06d9\u06ec\u06e4\u06e8\u06d7\u06ec\u06ec\u06e2\u06e2\u06e4\u06d8\u06d8\u06d8\u06d6\u06dc\u06d9\u06e7\u06d8\u06e1\u06eb\u06d8\u06e7\u06d8\u06e2\u06d6\u06e5\u06d6";
                continue;
            case -4567111:
                return this.setOverrideSize(i,i1);
            case 707463147:
                s="\u06d9\u06df\u06d9\u06e8\u06da\u06e6\u06d8\u06ec\u06d9\u06eb\u06d7\u06e6\u06e1\u06e5\u06e5\u06ec";
                continue;
            case 1275310239:
                s="\u06d6\u06d6\u06ec\u06db\u06d7\u06db\u06df\u06ec\u06d8\u06d8\u06d6\u06e1\u06e6\u06d6\u06da\u06e4\u06e6\u06d6\u06df\u06db\u06e7\u06e2\u06da\u06d9\u06e2\u06e2\u06e7\u06e2";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Takes a DiskCacheStrategy and hands it to setLoadOptions, which passes it up to the base
     * withLoadOptions. Go by the parameter type here rather than the method name when tracing what
     * the base method receives.
     */
    @Override
    public BaseOptions withLoadOptions(DiskCacheStrategy fieldDiskCacheStrategy){
        String s="\u06e6\u06e5\u06e6\u06e0\u06d8\u06e2\u06e5\u06db\u06e2\u06ec\u06db\u06e8\u06e0\u06e7\u06e8\u06d6\u06ec\u06dc";
        while(true){
            switch (s.hashCode()^470^0x5e516bc0)
            {
            case -1713046531:
                return this.setLoadOptions(fieldDiskCacheStrategy);
            case -132260218:
                s="\u06da\u06ec\u06d6\u06d8\u06df\u06d9\u06e7\u06e7\u06d7\u06e4\u06d6\u06e6\u06e0\u06e8\u06eb\u06e4\u06d6\u06d7\u06db\u06d8\u06eb\u06ec";
                continue;
            case 689383523:
                s="\u06e4\u06ec\u06d9\u06d6\u06e8\u06e0\u06d8\u06eb\u06eb\u06e5\u06d6\u06e6\u06e6\u06e2\u06e6";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * The parameter is a Placeholder. The value passes unchanged through setMemoryCachePolicy to
     * the base withMemoryCachePolicy, with no check or conversion in between.
     */
    @Override
    public BaseOptions withMemoryCachePolicy(Placeholder placeholder){
        String s="\u06da\u06e5\u06ec\u06df\u06d8\u06dc\u06e8\u06d9\u06dc\u06e0\u06d7\u06d8\u06df\u06e7\u06db\u06e5\u06d8\u06d7\u06dc\u06e7\u06e6\u06e4\u06dc\u06d8\u06db\u06eb\u06da";
        while(true){
            switch (s.hashCode()^331^0xcd37e23d)
            {
            case -1767036977:
                return this.setMemoryCachePolicy(placeholder);
            case 434417034:
                s="\u06e6\u06d7\u06e1\u06d8\u06ec\u06e0\u06e5\u06d6\u06e6\u06dc\u06d8\u06e4\u06e2\u06d7\u06e8\u06d6\u06d6\u06d8\u06e2\u06ec\u06df";
                continue;
            case 1937872919:
                s="\u06da\u06db\u06e5\u06d8\u06e6\u06e2\u06e6\u06d8\u06e5\u06e6\u06d6\u06d7\u06dc\u06e7\u06da\u06e0\u06df\u06db\u06e6\u06eb\u06df\u06e6\u06d6";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * The raw Option parameter lets any key and value through. The explicit (Object) cast makes
     * setOption's type variable T resolve to Object, so nothing at compile time ties o to the
     * option's declared value type. Besides the return, this switch has three labels that only
     * reassign s.
     */
    @Override
    public BaseOptions withOption(Option save,Object o){
        String s="\u06e6\u06e5\u06e2\u06d8\u06e6\u06e1\u06d8\u06da\u06d6\u06e5\u06da\u06eb\u06dc\u06d8\u06da\u06d6\u06ec";
        while(true){
            switch (s.hashCode()^522^0x6a4bd0e4)
            {
            case -181832609:
                return setOption(save,(Object)o);
            case 640874124:
                s="\u06e7\u06d7\u06d9\u06e8\u06d9\u06d7\u06dc\u06e2\u06e5\u06d8\u06e7\u06e5\u06dc\u06e7\u06e8\u06e7\u06e2\u06d9\u06e6\u06d8";
                continue;
            case 1335049186:
                s="\u06e7\u06d6\u06e7\u06eb\u06e0\u06ec\u06e0\u06eb\u06e1\u06e0\u06df\u06e2\u06e7\u06ec";
                continue;
            case 1919825961:
                s="\u06eb\u06d8\u06e8\u06d9\u06e7\u06eb\u06e4\u06d7\u06eb\u06e5\u06eb\u06e7\u06d8\u06e1\u06e8\u06e5\u06e7\u06eb\u06d7\u06d8\u06e2";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Passes a raw BitmapTransformation to setBitmapTransformation, whose parameter is
     * BitmapTransformation<Bitmap>. The conversion is unchecked, so the Bitmap type argument is
     * not verified at this call.
     */
    @Override
    public BaseOptions withBitmapTransformation(BitmapTransformation bitmapTransformation){
        String s="\u06df\u06dc\u06e7\u06df\u06d9\u06e2\u06dc\u06e5\u06d9\u06e4\u06ec\u06df\u06e7\u06eb\u06e0\u06d6\u06e4\u06e8\u06eb\u06d6\u06ec\u06e1";
        while(true){
            switch (s.hashCode()^576^0xf54461a5)
            {
            case -828100137:
                return setBitmapTransformation(bitmapTransformation);
            case 228970886:
                s="\u06d8\u06e4\u06eb\u06d9\u06e2\u06db\u06e6\u06d9\u06e0\u06e4\u06dc\u06d8\u06e1\u06df\u06e0\u06dc\u06e2\u06e7\u06d8\u06e1\u06d7";
                continue;
            case 1369145740:
                s="\u06d9\u06eb\u06dc\u06e0\u06eb\u06eb\u06e2\u06eb\u06e2\u06d9\u06df\u06df\u06d9\u06e7\u06dc\u06d8\u06db\u06e7\u06e6\u06d8\u06d8\u06ec\u06d9\u06e0\u06d7\u06db\u06e4\u06eb\u06d6";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Takes a Fallback and routes it through setErrorPlaceholder to the base withErrorPlaceholder.
     * The parameter type, not the method name, shows what the base method receives.
     */
    @Override
    public BaseOptions withErrorPlaceholder(Fallback fallback){
        String s="\u06eb\u06e6\u06d7\u06eb\u06eb\u06e0\u06eb\u06ec\u06da\u06ec\u06e0\u06d6\u06d8\u06d9\u06eb\u06d7\u06e1\u06dc\u06d7\u06d7\u06e6\u06e4";
        while(true){
            switch (s.hashCode()^873^0x4fff21a9)
            {
            case 492096941:
                s="\u06db\u06eb\u06e6\u06e1\u06e7\u06e2\u06d8\u06d9\u06d9\u06e8\u06dc\u06da\u06d8\u06e4\u06e5\u06d8\u06df\u06ec";
                continue;
            case 824584128:
                return setErrorPlaceholder(fallback);
            case 1028219603:
                s="\u06dc\u06ec\u06d8\u06d8\u06da\u06e5\u06e7\u06d9\u06eb\u06e8\u06dc\u06db\u06e6\u06d6\u06e1\u06d8\u06d6\u06db\u06e2";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Takes a Decoder and forwards it unchanged through setTransitionOptions to the base
     * withTransitionOptions. A null decoder is not checked anywhere in this class.
     */
    @Override
    public BaseOptions withTransitionOptions(Decoder decoder){
        String s="\u06eb\u06dc\u06e4\u06e1\u06d9\u06dc\u06d8\u06d6\u06d8\u06e6\u06d8\u06e0\u06e0\u06e5\u06d8\u06e0\u06e1\u06e1\u06d8\u06d9\u06e0\u06d7\u06df\u06da\u06d9\u06db\u06e6\u06e6\u06d8";
        while(true){
            switch (s.hashCode()^760^0xf162a01a)
            {
            case -553483776:
                return setTransitionOptions(decoder);
            case -505879938:
                s="\u06ec\u06d6\u06e1\u06db\u06e4\u06dc\u06d8\u06dc\u06e1\u06d6\u06d8\u06db\u06da\u06e8\u06e6\u06e1\u06da\u06e7\u06d8\u06df\u06da\u06ec\u06e5\u06d8\u06db\u06e8\u06dc\u06da\u06d7\u06e8\u06d8";
                continue;
            case 275175219:
                s="\u06e1\u06df\u06e5\u06d8\u06e6\u06e5\u06dc\u06d9\u06d9\u06e8\u06d9\u06df\u06d6\u06d8\u06e4\u06e6\u06dc\u06d8\u06e2\u06e4\u06da\u06e7\u06e5\u06df\u06e4\u06d9\u06dc\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Accepts a raw Class and forwards it to setResourceClass(Class<?>), which takes it without a
     * cast. A null class reaches the base method untouched by this class.
     */
    @Override
    public BaseOptions withResourceClass(Class resourceClass){
        String s="\u06d6\u06d7\u06e1\u06d8\u06ec\u06d8\u06e2\u06e2\u06d8\u06df\u06e1\u06ec\u06e4\u06dc\u06e4\u06d9\u06ec\u06e6\u06e7\u06d8";
        while(true){
            switch (s.hashCode()^343^0xc10b3d9a)
            {
            case -610092869:
                return setResourceClass(resourceClass);
            case -433620445:
                s="\u06d7\u06e2\u06e6\u06d8\u06df\u06dc\u06ec\u06df\u06da\u06e1\u06e6\u06e5\u06e6\u06d8\u06e2\u06e5\u06e2";
                continue;
            case -231767945:
                s="\u06d7\u06e6\u06d6\u06eb\u06ec\u06e6\u06d8\u06df\u06e0\u06d8\u06d8\u06db\u06ec\u06d8\u06e5\u06db\u06df\u06dc\u06d6\u06db\u06df\u06df\u06e6\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Forwards the flag to setCacheable. True and false follow the same path, since nothing in
     * this class branches on b.
     */
    @Override
    public BaseOptions withCacheable(boolean b){
        String s="\u06e8\u06df\u06d7\u06e6\u06dc\u06e5\u06db\u06d8\u06d8\u06d8\u06e1\u06df\u06e8\u06d8\u06e0\u06e8\u06e8\u06d8\u06eb\u06e6\u06df\u06db\u06e8\u06e5\u06d8";
        while(true){
            switch (s.hashCode()^418^0x9b63d1c9)
            {
            case -1797954951:
                s="\u06e5\u06d9\u06e4\u06e1\u06e7\u06d8\u06e7\u06e5\u06ec\u06d6\u06e2\u06ec\u06e1\u06df\u06d6\u06d8\u06e1\u06e2\u06e6\u06df\u06df\u06e6\u06d8";
                continue;
            case 1127589861:
                return setCacheable(b);
            case 1427489928:
                s="\u06e7\u06d8\u06e7\u06df\u06d7\u06d9\u06df\u06e1\u06e6\u06d8\u06e7\u06e7\u06e5\u06d8\u06e2\u06d9\u06d6\u06e7\u06db\u06d8\u06d8\u06dc\u06e5\u06d8\u06d8\u06d6\u06e2\u06e4";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Routed through setDiskCacheable, whose name differs from this one. setDiskCacheable calls
     * super.withFallbackOverride, so any rename on either side must keep this pairing, or the call
     * would reach a different base method.
     */
    @Override
    public BaseOptions withFallbackOverride(){
        String s="\u06e4\u06e7\u06da\u06d8\u06e1\u06e8\u06eb\u06da\u06e7\u06e6\u06db\u06df\u06eb\u06d6\u06e5\u06d8\u06db\u06d6\u06e8\u06e8\u06d8\u06d6";
        while(true){
            switch (s.hashCode()^329^0x761b552a)
            {
            case -1752197806:
                s="\u06e6\u06d6\u06dc\u06e8\u06e1\u06e6\u06e0\u06e1\u06e7\u06d8\u06e1\u06dc\u06d8\u06d8\u06e1\u06db\u06d7\u06d6\u06e7\u06e7\u06e1\u06d8\u06d7\u06e8\u06e4\u06d6\u06e7\u06da\u06e8\u06d8";
                continue;
            case 455332743:
                return setDiskCacheable();
            default:
                continue;
            }
        }
    }

    /**
     * Takes no arguments and reaches super.withSkipMemoryCacheOverride through setSkipMemoryCache.
     */
    @Override
    public BaseOptions withSkipMemoryCacheOverride(){
        String s="\u06e2\u06eb\u06ec\u06e7\u06e4\u06e5\u06d8\u06e5\u06ec\u06e2\u06db\u06e5\u06e6\u06d7\u06e5\u06dc\u06e5\u06d9\u06db\u06dc\u06d6\u06e4\u06e5\u06e1\u06d6\u06d8";
        while(true){
            switch (s.hashCode()^346^0xfacfa855)
            {
            case 545729300:
                s="\u06dc\u06e2\u06d8\u06ec\u06e6\u06d6\u06d8\u06e0\u06e5\u06e2\u06da\u06d7\u06e1\u06d8\u06d6\u06da\u06e4\u06df\u06e8\u06e4\u06e8\u06db\u06e8\u06da\u06e4\u06e5";
                continue;
            case 2139052715:
                return setSkipMemoryCache();
            default:
                continue;
            }
        }
    }

    /**
     * Pairs with setDontAnimate, not setDontTransform. setDontAnimate calls
     * super.withDontTransformOverride, while setDontTransform is the partner of withHardware, so
     * swapping the two would send each call to the other base method.
     */
    @Override
    public BaseOptions withDontTransformOverride(){
        String s="\u06eb\u06d6\u06d9\u06d9\u06e0\u06ec\u06e5\u06d9\u06d7\u06d9\u06e8\u06e1\u06e4\u06db\u06d7";
        while(true){
            switch (s.hashCode()^447^0x939af719)
            {
            case -1377017911:
                return setDontAnimate();
            case 173804924:
                s="\u06eb\u06e0\u06d9\u06db\u06d6\u06e6\u06d8\u06e0\u06e7\u06da\u06e4\u06e0\u06e7\u06eb\u06d9\u06da\u06e0\u06dc\u06e6\u06da\u06d7\u06eb\u06e2\u06ec\u06e0";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Reaches super.withHardware through setDontTransform. Anyone tracing this setting should
     * follow setDontTransform, despite the mismatched names.
     */
    @Override
    public BaseOptions withHardware(){
        String s="\u06d7\u06ec\u06d8\u06d8\u06eb\u06e8\u06d6\u06e1\u06dc\u06e4\u06dc\u06eb\u06d6\u06d8\u06d7\u06ec\u06e7";
        while(true){
            switch (s.hashCode()^912^0x1489f457)
            {
            case 206390427:
                s="\u06ec\u06d8\u06e5\u06d7\u06e0\u06d6\u06d8\u06e2\u06e7\u06d6\u06da\u06e5\u06d8\u06d7\u06e0\u06db\u06e4\u06d7\u06d7\u06d6\u06e5\u06d6\u06d8\u06e4\u06e6\u06dc\u06d8\u06e1\u06db\u06d6";
                continue;
            case 1641534940:
                return setDontTransform();
            default:
                continue;
            }
        }
    }

    /**
     * Goes through setFallback, which calls super.withNoCrossfade. setFallback has no tie to
     * withFallbackOverride, which uses setDiskCacheable instead.
     */
    @Override
    public BaseOptions withNoCrossfade(){
        String s="\u06eb\u06e0\u06d8\u06d9\u06da\u06dc\u06d6\u06d7\u06da\u06e7\u06e0\u06ec\u06e8\u06e2\u06db\u06e0\u06df\u06e6";
        while(true){
            switch (s.hashCode()^663^0x662bf9f6)
            {
            case -804119847:
                s="\u06e7\u06e8\u06e7\u06d8\u06d8\u06e4\u06d6\u06d8\u06df\u06d7\u06d8\u06e0\u06d6\u06d6\u06ec\u06df\u06e5";
                continue;
            case 1640727443:
                return setFallback();
            default:
                continue;
            }
        }
    }

    /**
     * An override whose name starts with set. It forwards z to setAnimated, which calls
     * super.setUseAnimation, so the base logic runs once per call whichever of the two methods a
     * caller uses.
     */
    @Override
    public BaseOptions setUseAnimation(boolean z){
        String s="\u06df\u06d7\u06da\u06e4\u06e0\u06e1\u06df\u06d7\u06d9\u06e6\u06d8\u06d7\u06e2\u06e6\u06d8\u06eb\u06ec\u06d7\u06da\u06e5\u06ec\u06dc\u06e1\u06d8\u06d7\u06d9\u06e1";
        while(true){
            switch (s.hashCode()^648^0xaf979547)
            {
            case -1702276053:
                s="\u06e7\u06d7\u06e6\u06e7\u06e6\u06e5\u06e1\u06e6\u06e4\u06df\u06d8\u06e5\u06e8\u06ec\u06e8\u06e0\u06da\u06e5\u06d8\u06da\u06e2\u06e6\u06e8\u06e2\u06d8\u06d8";
                continue;
            case 1034182283:
                s="\u06e1\u06e7\u06d8\u06d8\u06da\u06e0\u06dc\u06d8\u06d9\u06db\u06e4\u06ec\u06e6\u06e4\u06d6\u06e8\u06e1";
                continue;
            case 1606285104:
                return setAnimated(z);
            default:
                continue;
            }
        }
    }

    /**
     * Returns toBuilder(), which is super.copy() cast to ImageOptions, and never calls
     * Object.clone. The field-by-field copy that Cloneable enables therefore does not happen here,
     * and nothing in this body can raise the declared checked exception. Because the return type
     * is Object, callers must cast the result.
     */
    @Override
    public Object clone() throws CloneNotSupportedException{
        String s="\u06e7\u06e2\u06e7\u06e8\u06e1\u06e8\u06d8\u06e6\u06da\u06e5\u06ec\u06db\u06e2\u06df\u06d7\u06e6\u06d8\u06df\u06e0\u06dc\u06d8\u06d7\u06dc\u06e4\u06e4\u06dc\u06d6\u06d8\u06da\u06d7\u06e8";
        while(true){
            switch (s.hashCode()^599^0xfd1453b5)
            {
            case -601646286:
                s="\u06e2\u06e2\u06e5\u06d8\u06eb\u06e8\u06da\u06eb\u06d7\u06e6\u06df\u06dc\u06dc\u06e7\u06e7\u06e8\u06dc\u06e4\u06eb\u06e6\u06d6\u06df\u06df\u06d9\u06d8\u06d8\u06df\u06e0\u06e6";
                continue;
            case 1617461668:
                // Uses toBuilder rather than super.clone, so clone and copy share a single copying
                // path.
                return toBuilder();
            default:
                continue;
            }
        }
    }

    /**
     * Typed setter behind withOverrideSize. It calls super.withOverrideSize(i, i1) and casts the
     * result. The ints are not checked here, so zero or negative sizes reach the base method as
     * given.
     */
    public ImageOptions setOverrideSize(int i,int i1){
        String s="\u06dc\u06e5\u06e6\u06d8\u06db\u06e0\u06e1\u06eb\u06d7\u06e5\u06d7\u06eb\u06dc\u06e8\u06df\u06df\u06e7\u06d9\u06eb\u06dc\u06d8\u06e4\u06df\u06d7";
        while(true){
            switch (s.hashCode()^798^0xcecd3351)
            {
            case -2060331953:
                // This must be super: this.withOverrideSize is overridden to call setOverrideSize
                // and would loop back here.
                return(ImageOptions)super.withOverrideSize(i,i1);
            case -793299770:
                s="\u06dc\u06dc\u06e7\u06e4\u06e6\u06d9\u06da\u06e7\u06e5\u06e1\u06d7\u06da\u06e6\u06da\u06d9\u06d8\u06da\u06e7";
                continue;
            case 323607347:
                s="\u06da\u06d7\u06df\u06e4\u06d6\u06eb\u06dc\u06d8\u06d7\u06d8\u06e7\u06df\u06df\u06df\u06d8\u06d8\u06d8\u06da\u06e6\u06d8";
                continue;
            case 1195352784:
                s="\u06d6\u06e5\u06e5\u06dc\u06dc\u06d8\u06e8\u06e8\u06d6\u06e5\u06e8\u06d6\u06e5\u06e8\u06d8\u06d8\u06d6\u06d7\u06ec";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed setter for a Placeholder value. It returns super.withMemoryCachePolicy(placeholder) as
     * ImageOptions, and that cast throws ClassCastException if the base method returns some other
     * type.
     */
    public ImageOptions setMemoryCachePolicy(Placeholder placeholder){
        String s="\u06e0\u06e8\u06d8\u06d7\u06e6\u06da\u06e7\u06d9\u06df\u06e7\u06e5\u06d6\u06d8\u06d6\u06e1\u06dc\u06d8";
        while(true){
            switch (s.hashCode()^729^0x7cd4f50b)
            {
            case -340188359:
                s="\u06eb\u06e5\u06e7\u06d8\u06df\u06df\u06d7\u06e8\u06df\u06e0\u06e2\u06d9\u06ec\u06eb\u06dc\u06dc\u06d8\u06d8\u06db\u06db\u06e6\u06dc";
                continue;
            case 1636667:
                return(ImageOptions)super.withMemoryCachePolicy(placeholder);
            case 483397579:
                s="\u06d8\u06d6\u06d8\u06d8\u06e7\u06d7\u06e0\u06e7\u06eb\u06e1\u06e0\u06d7\u06d6\u06d8\u06dc\u06db\u06e1\u06eb\u06dc\u06e0\u06e7\u06e7\u06e1\u06df\u06e0\u06e4\u06eb\u06e4\u06d7";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Calls super.withDontTransformOverride, so despite its name it applies that base override.
     * Within this class, withDontTransformOverride is its only caller.
     */
    public ImageOptions setDontAnimate(){
        String s="\u06da\u06dc\u06d6\u06d8\u06d8\u06d7\u06e5\u06db\u06e1\u06db\u06dc\u06e4\u06db\u06d9\u06e2\u06da\u06db\u06dc\u06e2\u06d9\u06e6\u06d8\u06d8";
        while(true){
            switch (s.hashCode()^707^0xe0ac68bd)
            {
            case -163747805:
                s="\u06e7\u06e6\u06d7\u06e2\u06d8\u06e7\u06db\u06e7\u06e6\u06df\u06eb\u06df\u06e8\u06db\u06e5\u06d8";
                continue;
            case -126754650:
                return(ImageOptions)super.withDontTransformOverride();
            default:
                continue;
            }
        }
    }

    /**
     * Applies super.withNoCrossfade and casts the result. Within this class it is called only from
     * withNoCrossfade.
     */
    public ImageOptions setFallback(){
        String s="\u06d8\u06e5\u06dc\u06d8\u06e2\u06e6\u06e7\u06ec\u06e6\u06dc\u06e6\u06d7\u06e5\u06d8\u06ec\u06e8\u06dc";
        while(true){
            // The mask here is 5 ^ 0xdb51823, which is 0xdb51826: the low byte changes from 0x23
            // to 0x26. Any new mask means recomputing every label from the key hashes.
            switch (s.hashCode()^5^0xdb51823)
            {
            case -1184831971:
                return(ImageOptions)super.withNoCrossfade();
            case 473528594:
                s="\u06d8\u06dc\u06db\u06e4\u06e4\u06d9\u06e5\u06d9\u06e7\u06d6\u06d9\u06e0\u06eb\u06da";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Applies super.withFallbackOverride and casts the result. Within this class,
     * withFallbackOverride is its only caller.
     */
    public ImageOptions setDiskCacheable(){
        String s="\u06e2\u06da\u06dc\u06d8\u06d8\u06eb\u06e4\u06e8\u06ec\u06e7\u06d8\u06d7\u06db\u06e6\u06d8\u06d6\u06e0\u06eb\u06d9\u06d7\u06e6\u06d8\u06eb\u06eb\u06ec\u06e1\u06ec\u06eb";
        while(true){
            switch (s.hashCode()^208^0xfe2a6856)
            {
            case 1535319099:
                return(ImageOptions)super.withFallbackOverride();
            case 2094709787:
                s="\u06da\u06d7\u06da\u06e7\u06e8\u06dc\u06d8\u06e6\u06dc\u06e6\u06e1\u06e5\u06e1\u06ec\u06df\u06d7";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed form of withSkipMemoryCacheOverride. It takes no input, so each call makes the same
     * request of the base method.
     */
    public ImageOptions setSkipMemoryCache(){
        String s="\u06e2\u06dc\u06dc\u06e0\u06e5\u06e1\u06d6\u06d7\u06db\u06e2\u06e0\u06eb\u06e7\u06d8\u06d6\u06d6\u06d8\u06e7\u06e4\u06e6\u06e4\u06d8\u06d6\u06d8";
        while(true){
            switch (s.hashCode()^419^0xb8a2e980)
            {
            case -1027788026:
                s="\u06da\u06e8\u06d7\u06e0\u06d7\u06e0\u06e8\u06d6\u06e4\u06e4\u06ec\u06e2\u06d8\u06da\u06e2\u06da\u06db\u06e0\u06dc\u06d7\u06d8\u06d8";
                continue;
            case -37421379:
                return(ImageOptions)super.withSkipMemoryCacheOverride();
            default:
                continue;
            }
        }
    }

    /**
     * Returns super.withTransitionOptions(decoder) as ImageOptions and passes the decoder on
     * exactly as received.
     */
    public ImageOptions setTransitionOptions(Decoder decoder){
        String s="\u06d9\u06d9\u06e6\u06d8\u06dc\u06e8\u06e1\u06d8\u06d9\u06eb\u06d7\u06dc\u06d6\u06e2\u06d9\u06dc\u06df\u06d8\u06e7\u06e6\u06dc\u06ec\u06e8\u06df\u06eb\u06e5\u06d8";
        while(true){
            switch (s.hashCode()^474^0x4f5848d4)
            {
            case -1958757286:
                s="\u06d8\u06e2\u06d6\u06e7\u06ec\u06e1\u06d8\u06e5\u06dc\u06d6\u06d8\u06e7\u06e5\u06e5\u06ec\u06e7\u06e5\u06e4\u06e4\u06e8\u06da\u06df\u06e2\u06eb\u06e7\u06ec\u06ec\u06d8\u06eb";
                continue;
            case -623651318:
                s="\u06e1\u06e1\u06e5\u06d8\u06ec\u06e4\u06e8\u06e6\u06dc\u06d9\u06da\u06e0\u06d8\u06e2\u06df\u06e2\u06e8\u06e1\u06e6";
                continue;
            case 966965574:
                return(ImageOptions)super.withTransitionOptions(decoder);
            default:
                continue;
            }
        }
    }

    /**
     * The parameter is named differently from the override's fieldDiskCacheStrategy, but it is the
     * same object, passed unchanged to super.withLoadOptions.
     */
    public ImageOptions setLoadOptions(DiskCacheStrategy diskCacheStrategy){
        String s="\u06e5\u06e5\u06df\u06e4\u06e7\u06e1\u06d8\u06dc\u06ec\u06ec\u06e5\u06ec\u06df\u06dc\u06ec\u06e7\u06e4\u06d8\u06d6\u06d8";
        while(true){
            switch (s.hashCode()^619^0x69a3867d)
            {
            case -380103087:
                s="\u06e8\u06da\u06d8\u06d8\u06da\u06e5\u06e0\u06d7\u06e5\u06df\u06d9\u06db\u06e1\u06d8\u06e5\u06e4\u06ec\u06df\u06e7\u06e5\u06d7\u06e7\u06e4";
                continue;
            case -114241970:
                s="\u06d7\u06da\u06d6\u06d8\u06d6\u06e4\u06e5\u06eb\u06db\u06ec\u06e4\u06e0\u06e1\u06d8\u06d8\u06dc\u06e6\u06d8\u06ec\u06d9\u06dc\u06d7\u06e6\u06da\u06da\u06ec\u06d9\u06df\u06dc\u06e6\u06d8";
                continue;
            case 1191352011:
                return(ImageOptions)super.withLoadOptions(diskCacheStrategy);
            default:
                continue;
            }
        }
    }

    /**
     * The only method here that types its transformation as BitmapTransformation<Bitmap>, which is
     * why the Bitmap import exists. It calls super.withBitmapTransformation and casts the result.
     */
    public ImageOptions setBitmapTransformation(BitmapTransformation<Bitmap> bitmapTransformation){
        String s="\u06d7\u06e2\u06ec\u06ec\u06e0\u06d6\u06d8\u06da\u06e1\u06e7\u06d8\u06d9\u06ec\u06e5\u06d8\u06e5\u06e5\u06e2\u06dc\u06d9\u06e4\u06e2\u06d6\u06da\u06ec\u06e6\u06e2\u06db\u06db\u06d6";
        while(true){
            switch (s.hashCode()^815^0x7751c62)
            {
            case -1521584073:
                s="\u06e4\u06e7\u06da\u06d9\u06e5\u06ec\u06d6\u06e1\u06d8\u06da\u06ec\u06d9\u06e2\u06d8\u06e6\u06d8";
                continue;
            case -801174596:
                return(ImageOptions)super.withBitmapTransformation(bitmapTransformation);
            case 1853318342:
                s="\u06e6\u06eb\u06e2\u06e6\u06e6\u06e1\u06d8\u06e2\u06d6\u06d7\u06db\u06db\u06db\u06e0\u06d8\u06dc\u06d8\u06da\u06db\u06e8\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed setter for a Fallback value. It returns super.withErrorPlaceholder(fallback) cast to
     * ImageOptions.
     */
    public ImageOptions setErrorPlaceholder(Fallback fallback){
        String s="\u06e0\u06da\u06db\u06d7\u06da\u06db\u06db\u06da\u06e2\u06e7\u06ec\u06e5\u06da\u06eb\u06dc\u06e2\u06dc\u06e8\u06d8\u06e5\u06e1\u06eb\u06d8\u06e2\u06e0\u06eb\u06e4\u06eb";
        while(true){
            switch (s.hashCode()^252^0x3de68b3f)
            {
            case -1743149356:
                s="\u06eb\u06e8\u06dc\u06d8\u06da\u06df\u06e7\u06e5\u06d9\u06da\u06e8\u06e1\u06e7\u06d8\u06df\u06e5\u06df\u06d8\u06e6\u06e2\u06df\u06e7\u06e1\u06db\u06db\u06dc";
                continue;
            case -1302332090:
                return(ImageOptions)super.withErrorPlaceholder(fallback);
            case 1550354217:
                s="\u06e0\u06ec\u06d7\u06ec\u06d6\u06e8\u06e8\u06e6\u06ec\u06e4\u06e1\u06e1\u06da\u06da\u06e0";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Generic over T, so a caller using this method directly gets the key and value types matched
     * at compile time. It calls super.withOption and casts the result. The switch has four labels,
     * and three of them only reassign s.
     */
    public <T>ImageOptions setOption(Option<T> option,T o){
        String s="\u06db\u06d9\u06e6\u06d8\u06d6\u06d8\u06d6\u06eb\u06da\u06e6\u06db\u06e5\u06d8\u06eb\u06e5\u06e7\u06e7\u06dc\u06d8\u06d8\u06e1\u06e0\u06e6\u06d8\u06eb\u06e2\u06eb\u06e6\u06d9\u06e5\u06d8";
        while(true){
            switch (s.hashCode()^95^0xa40675d4)
            {
            case -1333696206:
                // Reaches the base withOption through super; this.withOption would come back here
                // through the override.
                return(ImageOptions)super.withOption(option,o);
            case 108987201:
                s="\u06e5\u06e8\u06e6\u06e1\u06db\u06e1\u06d8\u06d9\u06d8\u06e7\u06db\u06e4\u06e0\u06d8\u06d8\u06d8\u06e6\u06d8\u06d8\u06e2\u06db\u06e2\u06db\u06db\u06e4";
                continue;
            case 318905097:
                s="\u06df\u06e0\u06e8\u06ec\u06e1\u06d7\u06d7\u06ec\u06df\u06e5\u06e7\u06e2\u06dc\u06dc\u06db";
                continue;
            case 1966560999:
                s="\u06e2\u06e8\u06d6\u06da\u06ec\u06e2\u06eb\u06e2\u06dc\u06e0\u06df\u06d8\u06dc\u06e7\u06dc\u06d8\u06d7\u06e4\u06e1";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed setter for the size multiplier. It returns super.withSizeMultiplier(f) cast to
     * ImageOptions, and any bounds on f belong to the base method.
     */
    public ImageOptions setSizeMultiplier(float f){
        String s="\u06e5\u06d8\u06e4\u06d6\u06e2\u06e2\u06e5\u06df\u06d9\u06e0\u06e8\u06e1\u06d8\u06d6\u06eb\u06e5\u06d8";
        while(true){
            switch (s.hashCode()^150^0x4d34ed65)
            {
            case -1544386063:
                return(ImageOptions)super.withSizeMultiplier(f);
            case -268588270:
                s="\u06e8\u06d6\u06e6\u06e5\u06da\u06d7\u06d7\u06e0\u06e1\u06d8\u06e5\u06e7\u06d6\u06eb\u06d8\u06d8\u06d9\u06e1\u06dc\u06e8\u06e6\u06d8\u06e5\u06da\u06da";
                continue;
            case 1939843277:
                s="\u06d7\u06e6\u06e7\u06d8\u06ec\u06db\u06eb\u06df\u06e4\u06e8\u06d8\u06e4\u06df\u06dc\u06e8\u06e5\u06e7\u06e7\u06d8\u06e1\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed setter for the cacheable flag. It calls super.withCacheable(z) and casts, with no
     * branch on z here.
     */
    public ImageOptions setCacheable(boolean z){
        String s="\u06e7\u06ec\u06e1\u06eb\u06e6\u06e7\u06d8\u06df\u06d7\u06e5\u06e6\u06d7\u06d7\u06e1\u06d6\u06e1\u06d8\u06db\u06db\u06db\u06e6\u06eb\u06e0\u06d6\u06e0";
        while(true){
            switch (s.hashCode()^391^0x8a9aae94)
            {
            case -514122318:
                s="\u06d6\u06e8\u06e0\u06df\u06dc\u06d6\u06e6\u06db\u06e8\u06d8\u06d6\u06ec\u06e2\u06e4\u06dc\u06e8\u06d8\u06d9\u06e0\u06d7\u06e5\u06da\u06dc\u06df\u06d6";
                continue;
            case -265698908:
                s="\u06e6\u06e1\u06e1\u06d8\u06e8\u06e4\u06e8\u06df\u06e7\u06d6\u06dc\u06d6\u06e7\u06d8\u06eb\u06dc\u06e5\u06d8\u06e8\u06d8\u06dc\u06e2\u06e1\u06da\u06d7\u06e8\u06e7\u06d8\u06e1\u06eb\u06df";
                continue;
            case 1980729633:
                return(ImageOptions)super.withCacheable(z);
            default:
                continue;
            }
        }
    }

    /**
     * Takes Class<?> and hands it to super.withResourceClass. The wildcard accepts any class, and
     * the value is not checked here.
     */
    public ImageOptions setResourceClass(Class<?> resourceClass){
        String s="\u06d7\u06da\u06e8\u06d7\u06e6\u06e4\u06e7\u06e5\u06e8\u06d7\u06da\u06d6\u06d8\u06d7\u06e2\u06e5\u06d8\u06d6\u06e7\u06d6\u06d8\u06eb\u06df\u06d7\u06eb\u06ec\u06da\u06d9\u06e1\u06e1\u06d8";
        while(true){
            switch (s.hashCode()^166^0x43e7d02a)
            {
            case -822407766:
                return(ImageOptions)super.withResourceClass(resourceClass);
            case 113149827:
                s="\u06d6\u06e0\u06e8\u06ec\u06e5\u06d7\u06d8\u06e0\u06e4\u06e7\u06e5\u06e5\u06e0\u06e7\u06e8\u06d8\u06d8\u06d8\u06d7\u06e4\u06e1\u06d6\u06db\u06e7\u06e6\u06d8\u06e7\u06d9\u06da";
                continue;
            case 1168452073:
                s="\u06e2\u06e6\u06e5\u06d8\u06d6\u06e0\u06e7\u06e1\u06e5\u06e7\u06d8\u06df\u06e6\u06d8\u06d8\u06ec\u06da\u06e0\u06d9\u06dc\u06d6\u06d8\u06e1\u06e0\u06e5\u06df\u06dc\u06d6\u06d7";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Typed partner of setUseAnimation. It calls super.setUseAnimation(z), which setUseAnimation's
     * own override cannot do for itself without recursing.
     */
    public ImageOptions setAnimated(boolean z){
        String s="\u06dc\u06e4\u06e6\u06d8\u06df\u06e1\u06d8\u06dc\u06d7\u06dc\u06e4\u06d9\u06e2\u06e8\u06e6\u06d9\u06e6\u06d9\u06d8\u06ec\u06e2\u06da";
        while(true){
            switch (s.hashCode()^207^0xbbc49d2d)
            {
            case -1558829895:
                return(ImageOptions)super.setUseAnimation(z);
            case -1042652528:
                s="\u06d9\u06db\u06e0\u06db\u06e2\u06e2\u06ec\u06df\u06e5\u06e1\u06da\u06e4\u06d6\u06e4\u06ec\u06e2\u06db\u06ec";
                continue;
            case 1813193865:
                s="\u06ec\u06eb\u06e6\u06ec\u06e0\u06e1\u06dc\u06eb\u06d6\u06d6\u06e2\u06e4\u06eb\u06d8\u06e7\u06df\u06e7\u06e8\u06d8";
                continue;
            default:
                continue;
            }
        }
    }

    /**
     * Calls super.withHardware despite its name. Within this class, withHardware is its only
     * caller.
     */
    public ImageOptions setDontTransform(){
        String s="\u06d7\u06e0\u06df\u06e4\u06db\u06d8\u06d8\u06e0\u06e2\u06db\u06dc\u06e1\u06e6\u06d8O\u06e7\u06e0\u06dc\u06d8\u06d7\u06e8\u06d9\u06dc\u06e8\u06db";
        while(true){
            switch (s.hashCode()^566^0x6b141286)
            {
            case -576659432:
                s="\u06d8\u06da\u06db\u06e6\u06e0\u06e1\u06df\u06eb\u06eb\u06e0\u06d8\u06df\u06e4\u06e1\u06e5\u06d8\u06e0\u06d6\u06d9\u06da\u06d6\u06e6\u06db\u06e6\u06d9";
                continue;
            case 1347616561:
                return(ImageOptions)super.withHardware();
            default:
                continue;
            }
        }
    }

    /**
     * Shared end point of copy and clone: it returns super.copy() cast to ImageOptions. Whether
     * that copy is deep or shallow is decided by the base copy, not here.
     */
    public ImageOptions toBuilder(){
        String s="\u06d8\u06e7\u06e6\u06e4\u06e6\u06e5\u06e4\u06e7\u06e0\u06e8\u06e5\u06e1\u06d8\u06e5\u06da\u06da";
        while(true){
            switch (s.hashCode()^260^0xcff34a44)
            {
            case -641260337:
                // This must be super.copy, because this.copy is overridden to call toBuilder and
                // would recurse without end.
                return(ImageOptions)super.copy();
            case 1085159552:
                s="\u06d9\u06eb\u06dc\u06e5\u06e8\u06e1\u06d6\u06e7\u06e6\u06d8\u06db\u06e0\u06ec\u06d8\u06e5\u06e6\u06d8";
                continue;
            default:
                continue;
            }
        }
    }
}
