// Stand-in for Facebook Audience Network (no ad network here): what a callback reports on.
package com.facebook.ads;

public interface Ad {
}
