package com.gartaza.moonphotoframes.Filter;

import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * The one shader behind every IF filter: saturation, then a tint per channel, a lift of the
 * shadows, contrast around mid grey and a vignette. Each filter is a set of these numbers.
 */
public class IFImageFilter extends GPUImageFilter {
    /**
     * The seven %n$ slots take the constructor's numbers in order. The vignette uses the distance
     * from the centre, which reaches about 0.707 at a corner.
     */
    private static final String SHADER = ""
            + "precision mediump float;\n"
            + "varying vec2 textureCoordinate;\n"
            + "uniform sampler2D inputImageTexture;\n"
            + "void main() {\n"
            + "    vec4 c = texture2D(inputImageTexture, textureCoordinate);\n"
            + "    vec3 grey = vec3(dot(c.rgb, vec3(0.299, 0.587, 0.114)));\n"
            + "    vec3 rgb = mix(grey, c.rgb, %1$.3f) * vec3(%2$.3f, %3$.3f, %4$.3f) + %5$.3f;\n"
            + "    rgb = (rgb - 0.5) * %6$.3f + 0.5;\n"
            + "    rgb *= 1.0 - %7$.3f * distance(textureCoordinate, vec2(0.5));\n"
            + "    gl_FragColor = vec4(clamp(rgb, 0.0, 1.0), c.a);\n"
            + "}";

    public IFImageFilter(float saturation, float red, float green, float blue, float lift,
                         float contrast, float vignette) {
        // Locale.US keeps the decimal point a dot. A comma there would not compile as GLSL.
        super(NO_FILTER_VERTEX_SHADER, String.format(Locale.US, SHADER,
                saturation, red, green, blue, lift, contrast, vignette));
    }
}
