package records;

/**
 * The detail of a record of type -1 in the stress screens: the heart-rate record detail.
 */
public final class RecordDetailFragment extends heartrate.ui2.HeartRateDetailFragment {
}
