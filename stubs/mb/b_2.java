// Stand-in for UMP's ConsentInformation.OnConsentInfoUpdateFailureListener (c, given the FormError).
package mb;

public interface b_2 {
    void c(forms.ConsentFormError formError);
}
