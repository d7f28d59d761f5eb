package com.applovin.mediation;

/** SKELETON */
public class MaxAd {
}
