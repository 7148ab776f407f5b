/*
 * Supplies a ViewModelProvider.Factory on demand for a fragment. It prefers the default factory of
 * a ViewModelStoreOwner obtained from a kotlin Lazy, and falls back to the fragment's own default
 * factory when the owner offers none. The constructor only stores the fragment, the Lazy and an
 * integer index, so nothing is resolved until a() runs. a() switches on the index, and every
 * branch, default included, delegates to getDefaultFactory(). That method switches on the same
 * index and runs the same owner-then-fragment lookup in each branch. The Lazy is read on each
 * call, so the owner has to be obtainable when a factory is requested, not when the object is
 * built.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import qn.a_2;
import app.util.collection.j_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * All three fields are final and set once in the constructor, so an instance always resolves
 * against the same fragment and the same Lazy.
 */
public final class FragmentFactoryLambda extends j_2 implements a_2 {
   /**
    * Selects the switch branch in both a() and getDefaultFactory(). Every value, including
    * negatives and values above 20, leads to the same lookup, so the index never changes the
    * returned factory.
    */
   public final int index;
   /**
    * Fallback source: its getDefaultViewModelProviderFactory() is used only when the owner from
    * ownerLazy yields no factory.
    */
   public final Fragment fragment;
   /**
    * Holds the owner lazily. getValue() is called inside getDefaultFactory() rather than here, so
    * building this object never forces the owner into existence.
    */
   public final Lazy ownerLazy;

   /**
    * Parameters arrive in the order fragment, Lazy, index, which differs from the field
    * declaration order. Callers must pass the index last.
    */
   public FragmentFactoryLambda(Fragment fragment, Lazy ownerLazy, int index) {
      // The superclass receives the fixed value 0 for every instance, independent of the index
      // passed here.
      super(0);
      this.index = index;
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   /**
    * Overrides the inherited a() and returns the factory typed as Object. Callers that need a
    * ViewModelProvider.Factory rely on getDefaultFactory()'s result type, not on this signature.
    */
   @Override
   public final Object a() {
      // For example, index 7 goes to case 7 and index 42 goes to default, but both end in
      // getDefaultFactory(), which repeats the switch on this.index itself.
      switch (this.index) {
         case 0:
            return this.getDefaultFactory();
         case 1:
            return this.getDefaultFactory();
         case 2:
            return this.getDefaultFactory();
         case 3:
            return this.getDefaultFactory();
         case 4:
            return this.getDefaultFactory();
         case 5:
            return this.getDefaultFactory();
         case 6:
            return this.getDefaultFactory();
         case 7:
            return this.getDefaultFactory();
         case 8:
            return this.getDefaultFactory();
         case 9:
            return this.getDefaultFactory();
         case 10:
            return this.getDefaultFactory();
         case 11:
            return this.getDefaultFactory();
         case 12:
            return this.getDefaultFactory();
         case 13:
            return this.getDefaultFactory();
         case 14:
            return this.getDefaultFactory();
         case 15:
            return this.getDefaultFactory();
         case 16:
            return this.getDefaultFactory();
         case 17:
            return this.getDefaultFactory();
         case 18:
            return this.getDefaultFactory();
         case 19:
            return this.getDefaultFactory();
         case 20:
            return this.getDefaultFactory();
         // Reached for any index outside 0 to 20, such as -1. It behaves exactly like the numbered
         // cases.
         default:
            return this.getDefaultFactory();
      }
   }

   // Uses the owner's default factory when it provides one, otherwise the fragment's.
   public final ViewModelProvider.Factory getDefaultFactory() {
      // The fields are copied into locals once, and each branch below reads only these locals.
      int index = this.index;
      Fragment fragment = this.fragment;
      // result must start as null. Each branch assigns the owner to it only when the instanceof
      // test passes, so a non-factory owner leaves null here and makes factoryOwner null.
      Object result = null;
      Lazy ownerLazy = this.ownerLazy;
      // Only one branch runs per call, and each branch returns, so the shared result variable is
      // never carried from one branch into another.
      switch (index) {
         case 0: {
            // Forces the Lazy. If it yields an object that is not a ViewModelStoreOwner, this cast
            // throws ClassCastException before any fallback is tried. A null value passes the cast
            // and fails the instanceof test, which leads to the fragment's factory.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            // Casting null is allowed, so this line is safe when the owner was not a
            // HasDefaultViewModelProviderFactory. factoryOwner is then null.
            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            // result now holds a factory or null. It is null either because the owner offered none
            // or because the owner's own method returned null, and both cases fall through to the
            // fragment.
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            // Trace: an owner implementing the interface that returns factory F gives result F,
            // and this test is skipped. A plain ViewModelStoreOwner, or a null owner, gives null,
            // and the fragment's factory is used instead.
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            // In this case the message is held in a local. The other branches pass the same text
            // inline to Intrinsics.checkNotNullExpressionValue.
            String message = "(owner as? HasDefaultVie…tViewModelProviderFactory";
            // If both sources gave null, the Kotlin intrinsic throws NullPointerException with
            // this text in its message. Otherwise it returns normally and result is non-null
            // below.
            Intrinsics.checkNotNullExpressionValue(result, message);
            // The cast cannot fail on the owner path, since getDefaultViewModelProviderFactory()
            // on either source is declared to return a ViewModelProvider.Factory.
            return (ViewModelProvider.Factory)result;
         }
         // Same lookup as case 0, with the check message passed inline instead of through a local.
         case 1: {
            // Each branch calls getValue() again. Every call of getDefaultFactory() asks the Lazy
            // for its value anew rather than keeping the owner in a field.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            // Reached only when the owner path yielded no factory. The owner's factory always wins
            // when it is non-null.
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            // A null here throws, so the method never returns null to a() or to any other caller.
            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 2: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 3: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 4: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         // Cases 1 through 20 repeat case 0 line for line, so a change to the lookup order must be
         // made in every branch and in default to keep all indices consistent.
         case 5: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 6: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 7: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 8: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 9: {
            // For index 9, the owner is read from the Lazy just as in every other branch. No
            // branch consults the index when deciding between owner and fragment.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 10: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 11: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 12: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 13: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 14: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 15: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 16: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 17: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 18: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         case 19: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         // The highest numbered case. Indices above it fall to default, which runs the identical
         // sequence.
         case 20: {
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            return (ViewModelProvider.Factory)result;
         }
         // Covers every index not listed above, so there is no index for which getDefaultFactory()
         // lacks a return path.
         default: {
            // A null owner is handled the same way here as in the numbered branches: the
            // instanceof test fails and the fragment supplies the factory.
            ViewModelStoreOwner owner = (ViewModelStoreOwner)ownerLazy.getValue();
            if (owner instanceof HasDefaultViewModelProviderFactory) {
               result = owner;
            }

            HasDefaultViewModelProviderFactory factoryOwner = (HasDefaultViewModelProviderFactory)result;
            result = factoryOwner != null ? factoryOwner.getDefaultViewModelProviderFactory() : null;
            // The fragment's factory is tried only after the owner's, and only when the owner's
            // attempt produced null.
            if (result == null) {
               result = fragment.getDefaultViewModelProviderFactory();
            }

            // Throws NullPointerException only if the fragment's factory is also null. Otherwise
            // execution continues to the return below.
            Intrinsics.checkNotNullExpressionValue(result, "(owner as? HasDefaultVie…tViewModelProviderFactory");
            // Returns the chosen factory. Because result was checked above, the returned value is
            // never null.
            return (ViewModelProvider.Factory)result;
         }
      }
   }
}
