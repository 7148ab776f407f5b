// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateSuccessListener (b).
package mb;

public interface c_2 {
    void b();
}
