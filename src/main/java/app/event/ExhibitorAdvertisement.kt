package app.event

/**
 * An exhibitor advertisement with product information to redirect to
 * or a redirect url to redirect to
 */
public sealed class ExhibitorAdvertisement : AdvertisementData()
