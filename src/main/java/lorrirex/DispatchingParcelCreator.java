/*
 * Rebuilds objects from an Android Parcel, choosing one of 29 numbered types (kinds 0 to 28), or a
 * texts.Text fallback, from the kind given to the constructor. newArray and createFromParcel
 * switch on the same numbering, so each kind yields both its array type and its instances. Kinds 0
 * to 21 read a tagged layout. A region end is taken first. A loop then reads one header int per
 * field, uses its low 16 bits as a field id and hands the header to a typed reader. Unlisted ids
 * go to c_2.K, and c_2.q is called with the same end afterwards. Kinds 22 to 28 and the fallback
 * read values positionally, and several kinds nest others through their CREATORs; for example,
 * Entry reads a DataType, which reads a list of BaseFragment2.
 */
package lorrirex;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import records.BmiFragment;
import records.ClickRouter;
import records.Config;
import records.Measure;
import records.Profile;
import records.Record;
import records.TimeEntry;

import com.bumptech.glide.c_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.MapValue;
import com.google.android.gms.fitness.data.RawBucket;
import com.google.android.gms.fitness.data.RawDataSet;
import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.t_2;

import connection.Badge;
import connection.BloodSugarFragment2;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Parcelable creator shared by several types; {@link #kind} selects which type is read and created.
 */
public final class DispatchingParcelCreator implements Parcelable.Creator {

    /**
     * Set once in the constructor, so one instance always builds the same type. Values 0 through
     * 28 each pick a case in both methods. Any other value, negative or above 28, reaches the
     * default branch and produces texts.Text objects and arrays.
     */
    public final int kind;

    /**
     * No range check is made here, so an out-of-range kind is accepted and later maps to the
     * texts.Text fallback.
     */
    public DispatchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Returns a typed array whose element class matches what createFromParcel builds for the same
     * kind, so the two switches must keep the same numbering; for example, kind 9 yields
     * requests.Query[] here and a requests.Query there. A new kind needs a case in both methods.
     */
    @Override
    public final Object[] newArray(int size) {

        switch (this.kind) {

            case 0:
                return new Bucket[size];
            case 1:
                return new DataPoint[size];
            case 2:
                return new DataSet[size];
            case 3:
                return new Entry[size];
            case 4:
                return new DataType[size];
            case 5:
                return new BaseFragment[size];
            case 6:
                return new BaseFragment2[size];
            case 7:
                return new MapValue[size];
            case 8:
                return new RawBucket[size];
            case 9:
                return new requests.Query[size];
            case 10:
                return new results.Batch[size];
            case 11:
                return new Record[size];
            case 12:
                return new Config[size];
            case 13:
                return new ClickRouter[size];
            case 14:
                return new BmiFragment[size];
            case 15:
                return new TimeEntry[size];
            case 16:
                return new Profile[size];
            case 17:
                return new Measure[size];
            case 18:
                return new responses.Range[size];
            case 19:
                return new responses.Group[size];
            case 20:
                return new responses.Choice[size];
            case 21:
                return new responses.Result[size];
            case 22:
                return new state.Settings[size];
            case 23:
                return new picker.Picker[size];
            case 24:
                return new com.google.android.material.datepicker.c_2[size];
            case 25:
                return new com.google.android.material.datepicker.g_2[size];
            case 26:
                return new t_2[size];
            case 27:
                return new b0_2[size];
            case 28:
                return new com.google.android.material.timepicker.g_2[size];
            // Reached for every kind outside 0 to 28, matching the default branch of
            // createFromParcel.
            default:
                return new texts.Text[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position. Kinds 0 to 21 parse fields that
     * each carry their own header and may arrive in any order. Kind 22 onward and the default read
     * values positionally, so there the read order has to match the write order exactly.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {

        switch (this.kind) {

            // Kind 0: ids 1 and 2 are longs, 3 a nested Session, 4 and 6 ints, and 5 a list read
            // through DataSet.CREATOR. A field whose id never appears keeps its initial zero or
            // null.
            case 0: {
                // end bounds the field loop below and is handed to c_2.q afterwards, so both see
                // the same value.
                int end = c_2.M(parcel);
                int activityType = 0;
                long startTime = 0L;
                Session session = null;
                ArrayList dataSets = null;
                long endTime = 0L;
                int bucketType = 0;

                // Loops over headers until the parcel position reaches end. Fields can come in any
                // order, and a repeated id overwrites the value read earlier.
                while (parcel.dataPosition() < end) {

                    // readInt moves the parcel position past the header, so the reader chosen
                    // below starts right after it with the full header as an argument.
                    int header = parcel.readInt();
                    // The cast to char keeps only the low 16 bits of the header as the field id;
                    // for example, a header of 0x00080003 gives id 3. The whole header, not just
                    // the id, is still passed to each reader.
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 1:
                            startTime = c_2.G(parcel, header);
                                break;
                        case 2:
                            endTime = c_2.G(parcel, header);
                                break;
                        case 3:
                            session = (Session) c_2.k(parcel, header, Session.CREATOR);
                                break;
                        case 4:
                            activityType = c_2.E(parcel, header);
                                break;
                        case 5:
                            dataSets = c_2.p(parcel, header, DataSet.CREATOR);
                                break;
                        case 6:
                            bucketType = c_2.E(parcel, header);
                                break;
                        default:
                            // Ids not listed, such as 7, go to c_2.K with the full header, and the
                            // loop then continues from wherever the parcel position has been left.
                            c_2.K(parcel, header);
                    }
                }

                // Called only after the loop has consumed every field, with the same end computed
                // before it.
                c_2.q(parcel, end);
                return new Bucket(startTime, endTime, session, activityType, dataSets, bucketType);
            }

            // Kind 1 reads ids 1 and 3 to 7. Id 2 is not among them and goes to c_2.K. The nested
            // if-else chain acts like a switch: each test peels off one id, and the innermost else
            // branch handles unknown ids.
            case 1: {
                int end = c_2.M(parcel);
                long timestamp = 0L;
                long startTime = 0L;
                Entry source = null;
                long rawTimestamp = 0L;
                Entry originalSource = null;
                // values stays null, not an empty array, when field 5 never appears.
                Value[] values = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 3) {

                            if (fieldId != 4) {

                                if (fieldId != 5) {

                                    if (fieldId != 6) {

                                        if (fieldId != 7) {
                                            c_2.K(parcel, header);
                                        } else {
                                            rawTimestamp = c_2.G(parcel, header);
                                        }
                                    } else {
                                        originalSource = (Entry) c_2.k(parcel, header, Entry.CREATOR);
                                    }
                                } else {
                                    // Field 5 is read as an array through Value.CREATOR and cast
                                    // to Value[].
                                    values = (Value[]) c_2.o(parcel, header, Value.CREATOR);
                                }
                            } else {
                                startTime = c_2.G(parcel, header);
                            }
                        } else {
                            timestamp = c_2.G(parcel, header);
                        }
                    } else {
                        // Ids 1 and 6 both read through Entry.CREATOR, so only the id decides
                        // whether the result becomes source or originalSource.
                        source = (Entry) c_2.k(parcel, header, Entry.CREATOR);
                    }
                }

                c_2.q(parcel, end);
                // Id 3 supplies the first time argument and id 4 the second; a point written
                // without id 4 reaches the constructor with startTime 0.
                return new DataPoint(source, timestamp, startTime, values, originalSource, rawTimestamp);
            }

            // Kind 2 uses id 1000 for the version code and ids 1, 3 and 4 for data. Ids outside
            // these go to c_2.K.
            case 2: {
                int end = c_2.M(parcel);
                int versionCode = 0;
                Entry source = null;
                // rawPoints starts as an empty list and is never reassigned, so DataSet always
                // receives a non-null list even when id 3 is missing. sources, by contrast, stays
                // null in that case.
                ArrayList rawPoints = new ArrayList();
                ArrayList sources = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 1000) {

                            if (fieldId != 3) {

                                if (fieldId != 4) {
                                    c_2.K(parcel, header);
                                } else {
                                    sources = c_2.p(parcel, header, Entry.CREATOR);
                                }
                            } else {
                                // Id 3 is filled into the existing rawPoints list with this
                                // class's class loader, not through a CREATOR as ids 1 and 4 are.
                                c_2.F(parcel, header, rawPoints, DispatchingParcelCreator.class.getClassLoader());
                            }
                        } else {
                            // The order of the tests in this chain does not change the outcome,
                            // because each id matches at most one branch.
                            versionCode = c_2.E(parcel, header);
                        }
                    } else {
                        source = (Entry) c_2.k(parcel, header, Entry.CREATOR);
                    }
                }

                c_2.q(parcel, end);
                return new DataSet(versionCode, source, rawPoints, sources);
            }

            // Kind 3 builds Entry. Id 1 is a DataType, the type kind 4 builds, and id 4 is a
            // BaseFragment, the type kind 5 builds. Id 2 is not read.
            case 3: {
                int end = c_2.M(parcel);
                int sourceType = 0;
                DataType dataType = null;
                BaseFragment fragment = null;
                Summary summary = null;
                String streamName = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 3) {

                            if (fieldId != 4) {

                                if (fieldId != 5) {

                                    if (fieldId != 6) {
                                        c_2.K(parcel, header);
                                    } else {
                                        streamName = c_2.l(parcel, header);
                                    }
                                } else {
                                    summary = (Summary) c_2.k(parcel, header, Summary.CREATOR);
                                }
                            } else {
                                fragment = (BaseFragment) c_2.k(parcel, header, BaseFragment.CREATOR);
                            }
                        } else {
                            sourceType = c_2.E(parcel, header);
                        }
                    } else {
                        dataType = (DataType) c_2.k(parcel, header, DataType.CREATOR);
                    }
                }

                c_2.q(parcel, end);
                return new Entry(dataType, sourceType, fragment, summary, streamName);
            }

            // Kind 4 reads the name from id 1, a list of BaseFragment2 from id 2 (the type kind 6
            // builds) and two more strings from ids 3 and 4. The constructor takes them in that
            // same id order.
            case 4: {
                int end = c_2.M(parcel);
                ArrayList fields = null;
                String name = null;
                String primaryScope = null;
                String secondaryScope = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {

                                if (fieldId != 4) {
                                    c_2.K(parcel, header);
                                } else {
                                    secondaryScope = c_2.l(parcel, header);
                                }
                            } else {
                                primaryScope = c_2.l(parcel, header);
                            }
                        } else {
                            fields = c_2.p(parcel, header, BaseFragment2.CREATOR);
                        }
                    } else {
                        name = c_2.l(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new DataType(name, fields, primaryScope, secondaryScope);
            }

            // Kind 5 takes strings from ids 1, 2 and 4 and ints from ids 5 and 6. Id 3 is not read
            // and goes to c_2.K.
            case 5: {
                int end = c_2.M(parcel);
                String label = null;
                String subtitle = null;
                String identifier = null;
                int type = 0;
                int platform = 0;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 4) {

                                if (fieldId != 5) {

                                    if (fieldId != 6) {
                                        c_2.K(parcel, header);
                                    } else {
                                        platform = c_2.E(parcel, header);
                                    }
                                } else {
                                    type = c_2.E(parcel, header);
                                }
                            } else {
                                identifier = c_2.l(parcel, header);
                            }
                        } else {
                            subtitle = c_2.l(parcel, header);
                        }
                    } else {
                        label = c_2.l(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new BaseFragment(label, subtitle, identifier, type, platform);
            }

            // Kind 6 builds BaseFragment2 from a name (id 1), an int (id 2) and a three-state
            // Boolean (id 3).
            case 6: {
                int end = c_2.M(parcel);
                int format = 0;
                // optional stays null when id 3 is absent or has size zero, so null, TRUE and
                // FALSE are three distinct outcomes.
                Boolean optional = null;
                String name = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {
                                c_2.K(parcel, header);
                            } else {

                                // A zero from c_2.H leaves optional null. Any other size is passed
                                // to c_2.Q together with 4, the byte width of the int read next.
                                int size = c_2.H(parcel, header);

                                if (size == 0) {
                                    optional = null;
                                } else {
                                    c_2.Q(parcel, size, 4);
                                    // Any nonzero int counts as true; for example, 1 or -1 gives
                                    // TRUE, and only 0 gives FALSE.
                                    optional = parcel.readInt() != 0;
                                }
                            }
                        } else {
                            format = c_2.E(parcel, header);
                        }
                    } else {
                        name = c_2.l(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new BaseFragment2(name, format, optional);
            }

            // Kind 7 gives MapValue an int from id 1 and a float from id 2. Both default to zero
            // when their id is absent.
            case 7: {
                int end = c_2.M(parcel);
                int format = 0;
                float value = 0.0F;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {
                            c_2.K(parcel, header);
                        } else {
                            // The 4 passed to c_2.U matches the byte width of the float read on
                            // the next line.
                            c_2.U(parcel, header, 4);
                            value = parcel.readFloat();
                        }
                    } else {
                        format = c_2.E(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new MapValue(format, value);
            }

            // Kind 8 has the same field ids as kind 0. The only differences are that id 5 is read
            // through RawDataSet.CREATOR and a RawBucket is built. The two cases are separate
            // code, so a change to one case's ids is not carried over to the other.
            case 8: {
                int end = c_2.M(parcel);
                int activityType = 0;
                long startTime = 0L;
                Session session = null;
                ArrayList dataSets = null;
                long endTime = 0L;
                int bucketType = 0;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 1:
                            startTime = c_2.G(parcel, header);
                                break;
                        case 2:
                            endTime = c_2.G(parcel, header);
                                break;
                        case 3:
                            session = (Session) c_2.k(parcel, header, Session.CREATOR);
                                break;
                        case 4:
                            activityType = c_2.E(parcel, header);
                                break;
                        case 5:
                            dataSets = c_2.p(parcel, header, RawDataSet.CREATOR);
                                break;
                        case 6:
                            bucketType = c_2.E(parcel, header);
                                break;
                        default:
                            c_2.K(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new RawBucket(startTime, endTime, session, activityType, dataSets, bucketType);
            }

            // Kind 9 reads ids 1 to 10, 12 to 14, 18 and 19. Ids 11 and 15 to 17 are not listed
            // and go to c_2.K. Lists 1 and 5 use DataType.CREATOR, and lists 2 and 6 use
            // Entry.CREATOR.
            case 9: {
                int end = c_2.M(parcel);
                ArrayList dataTypes = null;
                ArrayList sources = null;
                long startTime = 0L;
                long endTime = 0L;
                ArrayList aggregateTypes = null;
                ArrayList aggregateSources = null;
                int bucketType = 0;
                long bucketDuration = 0L;
                Entry activitySource = null;
                int count = 0;
                boolean includeFlag = false;
                boolean serverFlag = false;
                IBinder callback = null;
                ArrayList idList = null;
                ArrayList typeList = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 1:
                            dataTypes = c_2.p(parcel, header, DataType.CREATOR);
                                break;
                        case 2:
                            sources = c_2.p(parcel, header, Entry.CREATOR);
                                break;
                        case 3:
                            startTime = c_2.G(parcel, header);
                                break;
                        case 4:
                            endTime = c_2.G(parcel, header);
                                break;
                        case 5:
                            aggregateTypes = c_2.p(parcel, header, DataType.CREATOR);
                                break;
                        case 6:
                            aggregateSources = c_2.p(parcel, header, Entry.CREATOR);
                                break;
                        case 7:
                            bucketType = c_2.E(parcel, header);
                                break;
                        case 8:
                            bucketDuration = c_2.G(parcel, header);
                                break;
                        case 9:
                            activitySource = (Entry) c_2.k(parcel, header, Entry.CREATOR);
                                break;
                        case 10:
                            count = c_2.E(parcel, header);
                                break;
                        case 12:
                            includeFlag = c_2.C(parcel, header);
                                break;
                        case 13:
                            serverFlag = c_2.C(parcel, header);
                                break;
                        case 14:
                            // Id 14 yields an IBinder, which is passed to the constructor as read.
                            callback = c_2.D(parcel, header);
                                break;
                        case 18:
                            // Ids 18 and 19 use the same reader, c_2.j, so only the id decides
                            // which local receives the result.
                            idList = c_2.j(parcel, header);
                                break;
                        case 19:
                            typeList = c_2.j(parcel, header);
                                break;
                        default:
                            c_2.K(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                // Arguments follow ascending field id, which is also the order in which the locals
                // are declared.
                return new requests.Query(dataTypes, sources, startTime, endTime, aggregateTypes, aggregateSources, bucketType, bucketDuration, activitySource, count, includeFlag, serverFlag, callback, idList, typeList);
            }

            // Kind 10 builds Batch from two lists filled in place (ids 1 and 3), a Status (id 2),
            // an int (id 5) and an Entry list (id 6). Id 4 is not read.
            case 10: {
                int end = c_2.M(parcel);
                // buckets and dataSets start empty and are only filled, never replaced, so Batch
                // always gets non-null lists for them. sources is null when id 6 is missing.
                ArrayList buckets = new ArrayList();
                ArrayList dataSets = new ArrayList();
                int count = 0;
                Status status = null;
                ArrayList sources = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {

                                if (fieldId != 5) {

                                    if (fieldId != 6) {
                                        c_2.K(parcel, header);
                                    } else {
                                        sources = c_2.p(parcel, header, Entry.CREATOR);
                                    }
                                } else {
                                    count = c_2.E(parcel, header);
                                }
                            } else {
                                c_2.F(parcel, header, dataSets, DispatchingParcelCreator.class.getClassLoader());
                            }
                        } else {
                            status = (Status) c_2.k(parcel, header, Status.CREATOR);
                        }
                    } else {
                        c_2.F(parcel, header, buckets, DispatchingParcelCreator.class.getClassLoader());
                    }
                }

                c_2.q(parcel, end);
                // The constructor order is buckets, status, dataSets, so the Status from id 2 sits
                // between the two in-place lists.
                return new results.Batch(buckets, status, dataSets, count, sources);
            }

            // Kind 11 reads ids 2 to 12, and id 1 is not listed. Three BmiFragment values come
            // from ids 8, 10 and 12 (the type kind 14 builds), and id 4 is a Measure (the type
            // kind 17 builds).
            case 11: {
                int end = c_2.M(parcel);
                String name = null;
                String origin = null;
                Measure measure = null;
                String trigger = null;
                BmiFragment firstBmi = null;
                BmiFragment secondBmi = null;
                BmiFragment thirdBmi = null;
                long creationTime = 0L;
                boolean active = false;

                // These two longs come from ids 9 and 11 and stay 0 if those ids are absent.
                long timeout = 0L;
                long timeToLive = 0L;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 2:
                            name = c_2.l(parcel, header);
                                break;
                        case 3:
                            origin = c_2.l(parcel, header);
                                break;
                        case 4:
                            measure = (Measure) c_2.k(parcel, header, Measure.CREATOR);
                                break;
                        case 5:
                            creationTime = c_2.G(parcel, header);
                                break;
                        case 6:
                            active = c_2.C(parcel, header);
                                break;
                        case 7:
                            trigger = c_2.l(parcel, header);
                                break;
                        case 8:
                            firstBmi = (BmiFragment) c_2.k(parcel, header, BmiFragment.CREATOR);
                                break;
                        case 9:
                            timeout = c_2.G(parcel, header);
                                break;
                        case 10:
                            secondBmi = (BmiFragment) c_2.k(parcel, header, BmiFragment.CREATOR);
                                break;
                        case 11:
                            timeToLive = c_2.G(parcel, header);
                                break;
                        case 12:
                            thirdBmi = (BmiFragment) c_2.k(parcel, header, BmiFragment.CREATOR);
                                break;
                        default:
                            c_2.K(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                // Arguments are in field-id order, so each BmiFragment is followed by the long
                // after it: firstBmi (8), timeout (9), secondBmi (10), timeToLive (11), thirdBmi
                // (12).
                return new Record(name, origin, measure, creationTime, active, trigger, firstBmi, timeout, secondBmi, timeToLive, thirdBmi);
            }

            // Kind 12 gives Config only a Bundle from id 1; extras stays null if that id never
            // appears.
            case 12: {
                int end = c_2.M(parcel);
                Bundle extras = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {
                        c_2.K(parcel, header);
                    } else {
                        extras = c_2.g(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new Config(extras);
            }

            // Same shape as kind 12, but the Bundle sits under id 2. A Bundle tagged with id 1
            // goes to c_2.K here, and ClickRouter then gets null extras.
            case 13: {
                int end = c_2.M(parcel);
                Bundle extras = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 2) {
                        c_2.K(parcel, header);
                    } else {
                        extras = c_2.g(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new ClickRouter(extras);
            }

            // Kind 14 reads ids 2 to 5 and nests a ClickRouter, the type kind 13 builds, under id
            // 3.
            case 14: {
                int end = c_2.M(parcel);
                long time = 0L;
                String name = null;
                ClickRouter router = null;
                String origin = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 2) {

                        if (fieldId != 3) {

                            if (fieldId != 4) {

                                if (fieldId != 5) {
                                    c_2.K(parcel, header);
                                } else {
                                    time = c_2.G(parcel, header);
                                }
                            } else {
                                origin = c_2.l(parcel, header);
                            }
                        } else {
                            router = (ClickRouter) c_2.k(parcel, header, ClickRouter.CREATOR);
                        }
                    } else {
                        name = c_2.l(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                // The constructor order is name, router, origin, time, which is ids 2, 3, 4 and 5.
                return new BmiFragment(name, router, origin, time);
            }

            // Kind 15 reads a string (id 1), a long (id 2) and an int (id 3). The constructor
            // takes them reversed: count, time, label.
            case 15: {
                int end = c_2.M(parcel);
                int count = 0;
                long time = 0L;
                String label = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {
                                c_2.K(parcel, header);
                            } else {
                                count = c_2.E(parcel, header);
                            }
                        } else {
                            time = c_2.G(parcel, header);
                        }
                    } else {
                        label = c_2.l(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new TimeEntry(count, time, label);
            }

            // Kind 16 reads 32 tagged fields. Ids 1, 17, 20 and 33, and any id above 36, are not
            // listed and go to c_2.K.
            case 16: {
                // Locals are named after the parcel field id they are read from.
                int end = c_2.M(parcel);
                // Unlike most kinds, several fields here keep non-zero defaults when their id is
                // absent. number11 starts at -2147483648 (the smallest int, widened to long),
                // number30 at 100, flag9 and flag16 at true, and text25, text26, text31 and text36
                // at empty strings rather than null.
                long number11 = -2147483648L;
                String text25 = "";
                String text26 = "";
                String text31 = "";
                String text36 = "";
                long number6 = 0L;
                long number7 = 0L;
                long number13 = 0L;
                long number14 = 0L;
                long number22 = 0L;
                long number29 = 0L;
                long number34 = 0L;
                int number30 = 100;
                boolean flag9 = true;
                boolean flag16 = true;
                boolean flag10 = false;
                int number15 = 0;
                boolean flag18 = false;
                boolean flag28 = false;
                int number32 = 0;

                // The remaining strings, the optional Boolean and the list default to null when
                // their ids never appear.
                String text2 = null;
                String text3 = null;
                String text4 = null;
                String text5 = null;
                String text8 = null;
                String text12 = null;
                String text19 = null;
                Boolean optionalFlag21 = null;
                ArrayList values23 = null;
                String text24 = null;
                String text27 = null;
                String text35 = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 2:
                            text2 = c_2.l(parcel, header);
                                break;
                        case 3:
                            text3 = c_2.l(parcel, header);
                                break;
                        case 4:
                            text4 = c_2.l(parcel, header);
                                break;
                        case 5:
                            text5 = c_2.l(parcel, header);
                                break;
                        case 6:
                            number6 = c_2.G(parcel, header);
                                break;
                        case 7:
                            number7 = c_2.G(parcel, header);
                                break;
                        case 8:
                            text8 = c_2.l(parcel, header);
                                break;
                        case 9:
                            flag9 = c_2.C(parcel, header);
                                break;
                        case 10:
                            flag10 = c_2.C(parcel, header);
                                break;
                        case 11:
                            number11 = c_2.G(parcel, header);
                                break;
                        case 12:
                            text12 = c_2.l(parcel, header);
                                break;
                        case 13:
                            number13 = c_2.G(parcel, header);
                                break;
                        case 14:
                            number14 = c_2.G(parcel, header);
                                break;
                        case 15:
                            number15 = c_2.E(parcel, header);
                                break;
                        case 16:
                            flag16 = c_2.C(parcel, header);
                                break;
                        case 18:
                            flag18 = c_2.C(parcel, header);
                                break;
                        case 19:
                            text19 = c_2.l(parcel, header);
                                break;
                        case 21:
                            // Same three-state read as kind 6: a zero size leaves null, and
                            // otherwise a nonzero int gives TRUE.
                            int size = c_2.H(parcel, header);

                            if (size == 0) {
                                optionalFlag21 = null;
                            } else {
                                c_2.Q(parcel, size, 4);
                                optionalFlag21 = parcel.readInt() != 0;
                            }
                                break;
                        case 22:
                            number22 = c_2.G(parcel, header);
                                break;
                        case 23:
                            // Id 23 here and id 1 in kind 19 use the same list reader, c_2.n.
                            values23 = c_2.n(parcel, header);
                                break;
                        case 24:
                            text24 = c_2.l(parcel, header);
                                break;
                        case 25:
                            text25 = c_2.l(parcel, header);
                                break;
                        case 26:
                            text26 = c_2.l(parcel, header);
                                break;
                        case 27:
                            text27 = c_2.l(parcel, header);
                                break;
                        case 28:
                            flag28 = c_2.C(parcel, header);
                                break;
                        case 29:
                            number29 = c_2.G(parcel, header);
                                break;
                        case 30:
                            number30 = c_2.E(parcel, header);
                                break;
                        case 31:
                            text31 = c_2.l(parcel, header);
                                break;
                        case 32:
                            number32 = c_2.E(parcel, header);
                                break;
                        case 34:
                            number34 = c_2.G(parcel, header);
                                break;
                        case 35:
                            text35 = c_2.l(parcel, header);
                                break;
                        case 36:
                            text36 = c_2.l(parcel, header);
                                break;
                        default:
                            c_2.K(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                // Arguments run in ascending field id, and each local's name carries its id, so
                // any argument's position can be checked against the switch above.
                return new Profile(text2, text3, text4, text5, number6, number7, text8, flag9, flag10, number11, text12, number13, number14, number15, flag16, flag18, text19, optionalFlag21, number22, values23, text24, text25, text26, text27, flag28, number29, number30, text31, number32, number34, text35, text36);
            }

            // Kind 17 reads an int version (id 1), a name (id 2), a long (id 3), three nullable
            // numbers (Long at id 4, Float at id 5, Double at id 8) and two strings (ids 6 and 7).
            case 17: {
                int end = c_2.M(parcel);
                long timestamp = 0L;
                Double doubleValue = null;
                String name = null;
                String stringValue = null;
                String origin = null;
                Long longValue = null;
                Float floatValue = null;
                int version = 0;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    switch (fieldId) {

                        case 1:
                            version = c_2.E(parcel, header);
                                break;
                        case 2:
                            name = c_2.l(parcel, header);
                                break;
                        case 3:
                            timestamp = c_2.G(parcel, header);
                                break;
                        case 4:
                            // size is declared under case 4 and reused by cases 5 and 8. Java
                            // allows this because the whole switch body is one scope, so moving or
                            // removing this declaration stops those cases from compiling.
                            int size = c_2.H(parcel, header);

                            if (size == 0) {
                                longValue = null;
                            } else {
                                // The width given to c_2.Q matches the read that follows: 8 for
                                // long and double, 4 for float.
                                c_2.Q(parcel, size, 8);
                                longValue = parcel.readLong();
                            }
                                break;
                        case 5:
                            size = c_2.H(parcel, header);

                            if (size == 0) {
                                floatValue = null;
                            } else {
                                c_2.Q(parcel, size, 4);
                                floatValue = parcel.readFloat();
                            }
                                break;
                        case 6:
                            stringValue = c_2.l(parcel, header);
                                break;
                        case 7:
                            origin = c_2.l(parcel, header);
                                break;
                        case 8:
                            size = c_2.H(parcel, header);

                            if (size == 0) {
                                doubleValue = null;
                            } else {
                                c_2.Q(parcel, size, 8);
                                doubleValue = parcel.readDouble();
                            }
                                break;
                        default:
                            c_2.K(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                // The constructor order differs from id order: version, name, timestamp, then
                // longValue (4), floatValue (5), stringValue (6), origin (7), and doubleValue (8)
                // last.
                return new Measure(version, name, timestamp, longValue, floatValue, stringValue, origin, doubleValue);
            }

            // Kind 18 gives Range two ints (ids 1 and 2) and an Intent read through Intent.CREATOR
            // (id 3).
            case 18: {
                int end = c_2.M(parcel);
                int code = 0;
                int resultCode = 0;
                Intent intent = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {
                                c_2.K(parcel, header);
                            } else {
                                intent = (Intent) c_2.k(parcel, header, Intent.CREATOR);
                            }
                        } else {
                            resultCode = c_2.E(parcel, header);
                        }
                    } else {
                        code = c_2.E(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new responses.Range(code, resultCode, intent);
            }

            // Kind 19 reads the list from id 1 and the label from id 2, but the constructor takes
            // the label first.
            case 19: {
                int end = c_2.M(parcel);
                ArrayList values = null;
                String label = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {
                            c_2.K(parcel, header);
                        } else {
                            label = c_2.l(parcel, header);
                        }
                    } else {
                        values = c_2.n(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new responses.Group(label, values);
            }

            // Kind 20 pairs an int code (id 1) with a Badge (id 2) read through Badge.CREATOR.
            case 20: {
                int end = c_2.M(parcel);
                int code = 0;
                Badge badge = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {
                            c_2.K(parcel, header);
                        } else {
                            badge = (Badge) c_2.k(parcel, header, Badge.CREATOR);
                        }
                    } else {
                        code = c_2.E(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new responses.Choice(code, badge);
            }

            // Kind 21 reads an int code (id 1), a ConnectionResult (id 2) and a
            // BloodSugarFragment2 (id 3). Each object stays null if its id is absent.
            case 21: {
                int end = c_2.M(parcel);
                int code = 0;
                ConnectionResult connectionResult = null;
                BloodSugarFragment2 fragment = null;

                while (parcel.dataPosition() < end) {

                    int header = parcel.readInt();
                    char fieldId = (char) header;

                    if (fieldId != 1) {

                        if (fieldId != 2) {

                            if (fieldId != 3) {
                                c_2.K(parcel, header);
                            } else {
                                fragment = (BloodSugarFragment2) c_2.k(parcel, header, BloodSugarFragment2.CREATOR);
                            }
                        } else {
                            connectionResult = (ConnectionResult) c_2.k(parcel, header, ConnectionResult.CREATOR);
                        }
                    } else {
                        code = c_2.E(parcel, header);
                    }
                }

                c_2.q(parcel, end);
                return new responses.Result(code, connectionResult, fragment);
            }

            // Unlike kinds 0 to 21, Settings is read with no headers and no end. Every value is
            // taken positionally, so this sequence has to match the writing side value for value,
            // with nothing skipped or reordered.
            case 22: {
                state.Settings settings = new state.Settings(0);
                settings.alpha = 255;
                settings.initialTouchMargin = -2;
                settings.touchSlopFactor = -2;
                settings.expandedPadding = -2;
                settings.touch = Boolean.TRUE;
                // The first value is a plain int. The next seven go through readSerializable and
                // are cast to Integer, so a serialized value of another type makes the cast throw
                // ClassCastException, and a serialized null stays null.
                settings.centerLeftIcon = parcel.readInt();
                settings.centerLabel = (Integer) parcel.readSerializable();
                settings.centerRightIcon = (Integer) parcel.readSerializable();
                settings.parentPadding = (Integer) parcel.readSerializable();
                settings.parentExtra = (Integer) parcel.readSerializable();
                settings.contentPadding = (Integer) parcel.readSerializable();
                settings.dependentPadding = (Integer) parcel.readSerializable();
                settings.dependentExtra = (Integer) parcel.readSerializable();
                // alpha, the next three ints and horizontalIconsGap are plain ints, read at fixed
                // positions between the groups of serializable values.
                settings.alpha = parcel.readInt();
                // topLabel, bottomLabel and centerIcon are read with readString at their fixed
                // positions in the sequence.
                settings.topLabel = parcel.readString();
                settings.initialTouchMargin = parcel.readInt();
                settings.touchSlopFactor = parcel.readInt();
                settings.expandedPadding = parcel.readInt();
                settings.bottomLabel = parcel.readString();
                settings.centerIcon = parcel.readString();
                settings.horizontalIconsGap = parcel.readInt();
                settings.runningDelayBuffer = (Integer) parcel.readSerializable();
                settings.centerDescription = (Integer) parcel.readSerializable();
                settings.centerBall = (Integer) parcel.readSerializable();
                settings.startMargin = (Integer) parcel.readSerializable();
                settings.bottomContainer = (Integer) parcel.readSerializable();
                settings.container = (Integer) parcel.readSerializable();
                settings.parentIcon = (Integer) parcel.readSerializable();
                settings.endMargin = (Integer) parcel.readSerializable();
                settings.gluonScale = (Integer) parcel.readSerializable();
                settings.endPadding = (Integer) parcel.readSerializable();
                // The last three reads are cast to Boolean, Locale and Boolean, so touch and
                // enabledFlag end up null if null was serialized.
                settings.touch = (Boolean) parcel.readSerializable();
                settings.topLeftIcon = (Locale) parcel.readSerializable();
                settings.enabledFlag = (Boolean) parcel.readSerializable();
                return settings;
            }

            // Kind 23 hands the parcel to the Picker constructor first and reads size only after
            // it returns. The size value therefore has to follow whatever that constructor reads,
            // and readValue lets it be null.
            case 23: {
                picker.Picker saved = new picker.Picker(parcel);
                saved.size = (Integer) parcel.readValue(picker.Picker.class.getClassLoader());
                return saved;
            }

            // Kind 24 reads three t_2 values, then a parcelable cast to b_2, then an int. openAt,
            // read third, is passed fourth, after validator, so the read order and the argument
            // order differ.
            case 24: {
                t_2 start = (t_2) parcel.readParcelable(t_2.class.getClassLoader());
                t_2 finish = (t_2) parcel.readParcelable(t_2.class.getClassLoader());
                t_2 openAt = (t_2) parcel.readParcelable(t_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 validator = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int firstDayOfWeek = parcel.readInt();
                return new com.google.android.material.datepicker.c_2(start, finish, validator, openAt, firstDayOfWeek);
            }

            // Kind 25 is built from a single long and nothing else.
            case 25:
                return new com.google.android.material.datepicker.g_2(parcel.readLong());

            // Java evaluates arguments left to right, so the first int read becomes the first
            // argument of t_2.b and the second int the second.
            case 26:
                return t_2.b(parcel.readInt(), parcel.readInt());

            // Kind 27 reads both fields with readValue, so either can be null.
            case 27: {
                b0_2 dates = new b0_2();
                dates.b = (Long) parcel.readValue(Long.class.getClassLoader());
                dates.c = (Long) parcel.readValue(Long.class.getClassLoader());
                return dates;
            }

            // Kind 28 leaves all reading to the constructor of this g_2; nothing else is read
            // here.
            case 28:
                return new com.google.android.material.timepicker.g_2(parcel);

            // Handles every kind outside 0 to 28. The Text constructor reads from the parcel
            // first. Then two CharSequence values are read in order, result before message,
            // through the platform's CHAR_SEQUENCE_CREATOR.
            default: {
                texts.Text text = new texts.Text(parcel);
                Parcelable.Creator creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                text.result = (CharSequence) creator.createFromParcel(parcel);
                text.message = (CharSequence) creator.createFromParcel(parcel);
                return text;
            }
        }
    }
}
