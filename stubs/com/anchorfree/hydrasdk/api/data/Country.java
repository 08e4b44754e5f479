// Stand-in for the Hydra VPN SDK's server country.
package com.anchorfree.hydrasdk.api.data;

public class Country {
    private String country;

    public Country() {
    }

    public Country(String country) {
        this.country = country;
    }

    /** The country's code, such as "de". */
    public String getCountry() {
        return country;
    }
}
