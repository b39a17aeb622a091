// Stand-in for Glide's DiskCacheStrategy: there is no disk cache here.
package com.bumptech.glide.load.engine;

/**
 * Only NONE; Glide has more.
 */
public enum DiskCacheStrategy { NONE }
