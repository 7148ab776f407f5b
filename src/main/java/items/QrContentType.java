/*
 * Lists eighteen content kinds, ending with OTHER; ordinals follow declaration order.
 */
package items;

public enum QrContentType
{
    APP, 
    BOOKMARK, 
    CRYPTOCURRENCY, 
    EMAIL, 
    GEO, 
    GOOGLE_MAPS, 
    MMS, 
    MECARD, 
    OTP_AUTH, 
    PHONE, 
    SMS, 
    URL, 
    VEVENT, 
    VCARD, 
    WIFI, 
    YOUTUBE,
    PRODUCT, 
    OTHER;
}
