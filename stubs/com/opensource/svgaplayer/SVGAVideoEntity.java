// Plain stand-in for SVGAPlayer's SVGAVideoEntity (type only).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
}
